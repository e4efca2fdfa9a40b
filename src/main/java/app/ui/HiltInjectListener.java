/*
 * Injects the owning activity's dependencies the first time a context becomes available, through
 * the Hilt-generated component of a HiltPasswordActivity. The owner's injected flag turns later
 * callbacks into no-ops. The owner must also be a SettingLoginPasswordActivity, or the cast
 * throws.
 */
package app.ui;

import android.content.Context;

import com.valtedor.account.ui.account.SettingLoginPasswordActivity;
import com.valtedor.account.ui.account.SettingLoginPasswordActivity_GeneratedInjector;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltInjectListener implements OnContextAvailableListener {
    public final HiltPasswordActivity owner;

    public HiltInjectListener(HiltPasswordActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltPasswordActivity hiltPasswordActivity = this.owner;
        if (!hiltPasswordActivity.injected) {
            // The flag is set before injecting, so a repeated callback cannot inject a second
            // time.
            hiltPasswordActivity.injected = true;
            // The component has to implement the activity's injector, otherwise this cast throws.
            SettingLoginPasswordActivity_GeneratedInjector injector = (SettingLoginPasswordActivity_GeneratedInjector) hiltPasswordActivity.generatedComponent();
            SettingLoginPasswordActivity activity = (SettingLoginPasswordActivity) hiltPasswordActivity;
            injector.injectSettingLoginPasswordActivity(activity);
        }
    }
}
