/*
 * Runs Hilt field injection for the login activity when its context becomes available: it takes
 * the generated component from the activity and passes the activity to injectLoginActivity.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtedor.account.ui.account.LoginActivity;
import com.valtedor.account.ui.account.LoginActivity_GeneratedInjector;

public final class LoginInjectionListener implements OnContextAvailableListener {
    public final HiltBaseVmActivity component;

    public LoginInjectionListener(HiltBaseVmActivity component) {
        this.component = component;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseVmActivity component = this.component;
        // The flag lives on the activity, so a repeated context-available event skips injection.
        if (!component.injected) {
            // Set before the cast and injection, so the flag is already true if either of them
            // throws.
            component.injected = true;
            LoginActivity_GeneratedInjector generated = (LoginActivity_GeneratedInjector) component.generatedComponent();
            // This cast throws ClassCastException unless the activity is a LoginActivity.
            LoginActivity activity = (LoginActivity) component;
            generated.injectLoginActivity(activity);
        }
    }
}
