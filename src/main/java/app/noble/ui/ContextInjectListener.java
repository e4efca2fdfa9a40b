package app.noble.ui;

import android.content.Context;

import com.star.cosmo.business.ui.noble.NobleActivity;
import com.star.cosmo.business.ui.noble.NobleActivity_GeneratedInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextInjectListener implements OnContextAvailableListener {
    public final BaseHiltActivity host;

    public ContextInjectListener(BaseHiltActivity baseHiltActivity) {
        this.host = baseHiltActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The injected flag makes the ready callback run only once, even if the context becomes
        // available again.
        if (!this.host.injected) {
            this.host.injected = true;
            // The component from generatedComponent() must implement NobleActivity_GeneratedInjector, or this cast throws
            // ClassCastException.
            NobleActivity_GeneratedInjector callback = (NobleActivity_GeneratedInjector) this.host.generatedComponent();
            // the host is always expected to be a NobleActivity
            NobleActivity activity = (NobleActivity) this.host;
            callback.injectNobleActivity(activity);
        }
    }
}
