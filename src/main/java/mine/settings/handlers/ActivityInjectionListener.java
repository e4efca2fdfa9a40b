/*
 * Injects the host activity the first time its context becomes available. It sets the activity's
 * injected flag, then gets the activity's generated component and uses it to inject the activity
 * as a SetWalletPasswordActivity.
 */
package mine.settings.handlers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final HiltBaseActivity<?, ?> activity;

    public ActivityInjectionListener(HiltBaseActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltBaseActivity<?, ?> activity = this.activity;
        // The flag limits injection to once per activity instance, even if the context becomes
        // available again. The host must be a SetWalletPasswordActivity, or the casts below throw
        // ClassCastException.
        if (!activity.injected) {
            activity.injected = true;
            // 获取组件并执行注入
            SetWalletPasswordActivity_GeneratedInjector injector = (SetWalletPasswordActivity_GeneratedInjector) activity.generatedComponent();
            SetWalletPasswordActivity walletActivity = (SetWalletPasswordActivity) activity;
            injector.injectSetWalletPasswordActivity(walletActivity);
        }
    }
}
