/*
 * Runs member injection for a GeneratedComponentActivity when its context becomes available, at
 * most once per activity because the shared injected flag is set before injecting. The owner must
 * also be a CommonSvgaActivity and its component a ContextReadyListener, or the casts throw.
 */
package app.ui3;

import android.content.Context;

import com.star.cosmo.common.ui.CommonSvgaActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final GeneratedComponentActivity owner;

    public ActivityInjectListener(GeneratedComponentActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        GeneratedComponentActivity generatedComponentActivity = this.owner;
        if (generatedComponentActivity.injected) {
            return;
        }
        generatedComponentActivity.injected = true;
        ContextReadyListener injector = (ContextReadyListener) generatedComponentActivity.generatedComponent();
        CommonSvgaActivity commonSvgaActivity = (CommonSvgaActivity) generatedComponentActivity;
        injector.injectMembers(commonSvgaActivity);
    }
}
