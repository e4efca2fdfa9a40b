/*
 * Runs the activity's one-time injection when its context becomes available. It checks and sets
 * the owner's injected flag, gets the component from generatedComponent and passes the activity to
 * injectDecorationActivity.
 */
package decoration;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.decoration.DecorationActivity;
import com.star.cosmo.mine.ui.decoration.DecorationActivity_GeneratedInjector;

public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * The activity that registered this listener in its constructor; its injected flag is shared
     * with this listener.
     */
    public final BaseInjectActivity owner;

    public ContextAvailableListener(BaseInjectActivity baseInjectActivity) {
        this.owner = baseInjectActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseInjectActivity baseInjectActivity = this.owner;
        // After the first run the flag is true, so later context-available callbacks do nothing.
        if (!baseInjectActivity.injected) {
            baseInjectActivity.injected = true;
            // The component must implement DecorationActivity_GeneratedInjector, otherwise this cast throws.
            DecorationActivity_GeneratedInjector injector = (DecorationActivity_GeneratedInjector) baseInjectActivity.generatedComponent();
            // Injection target must be a DecorationActivity
            DecorationActivity activity = (DecorationActivity) baseInjectActivity;
            injector.injectDecorationActivity(activity);
        }
    }
}
