/*
 * Context-available listener that injects Hilt members into the security settings activity once.
 * On the first call it marks the activity as injected, casts the generated component to
 * SecureActivityInjector and injects into the activity.
 */
package mine.settings.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.SecureActivity;

public final class SecureInjectListener implements OnContextAvailableListener {
    public final SecureBaseActivity activity;

    public SecureInjectListener(SecureBaseActivity secureBaseActivity) {
        this.activity = secureBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SecureBaseActivity secureBaseActivity = this.activity;
        if (!secureBaseActivity.injected) {
            // Setting the flag first means a second callback skips injection even if the first
            // attempt throws.
            secureBaseActivity.injected = true;
            SecureActivityInjector injector = (SecureActivityInjector) secureBaseActivity.generatedComponent();
            // This cast throws ClassCastException if the base class backs any activity other than
            // SecureActivity.
            SecureActivity target = (SecureActivity) secureBaseActivity;
            injector.injectSecureActivity(target);
        }
    }
}
