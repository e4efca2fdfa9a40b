/*
 * Context-available listener that runs Hilt member injection for the real-name authentication
 * activity once. On the first call it sets the activity's injected flag. It then casts the lazily
 * created generated component to the activity's generated injector and injects into the activity.
 */
package mine.settings.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity;
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity_GeneratedInjector;

public final class RealNameInjectListener implements OnContextAvailableListener {
    public final RealNameBaseActivity activity;

    public RealNameInjectListener(RealNameBaseActivity realNameBaseActivity) {
        this.activity = realNameBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RealNameBaseActivity realNameBaseActivity = this.activity;
        if (!realNameBaseActivity.injected) {
            // The flag is set before injecting, so a repeated callback does nothing even if the
            // first injection throws.
            realNameBaseActivity.injected = true;
            RealNameAuthenticationActivity_GeneratedInjector entryPoint = (RealNameAuthenticationActivity_GeneratedInjector) realNameBaseActivity.generatedComponent();
            // This cast throws ClassCastException if the base class backs any activity other than
            // RealNameAuthenticationActivity.
            RealNameAuthenticationActivity target = (RealNameAuthenticationActivity) realNameBaseActivity;
            entryPoint.injectRealNameAuthenticationActivity(target);
        }
    }
}
