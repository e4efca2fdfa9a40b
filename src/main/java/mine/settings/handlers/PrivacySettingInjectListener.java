/*
 * Context-available callback that injects the privacy settings screen. The first time it runs, it
 * sets the owner's injected flag, casts the owner's generated component to the screen's injector,
 * and injects the owner cast to PrivacySettingActivity.
 */
package mine.settings.handlers;

import android.content.Context;

import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity_GeneratedInjector;

public final class PrivacySettingInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final BaseVbVmHiltActivity owner;

    public PrivacySettingInjectListener(BaseVbVmHiltActivity baseVbVmHiltActivity) {
        owner = baseVbVmHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseVbVmHiltActivity baseActivity = owner;
        if (!baseActivity.injected) {
            // The flag is set before injecting, so a repeated callback skips this block even if
            // the first attempt threw.
            baseActivity.injected = true;
            // Either cast throws ClassCastException if the owner is not this screen or its
            // component lacks this injector.
            PrivacySettingActivity_GeneratedInjector it = (PrivacySettingActivity_GeneratedInjector) baseActivity.generatedComponent();
            PrivacySettingActivity privacySettingActivity = (PrivacySettingActivity) owner;
            it.injectPrivacySettingActivity(privacySettingActivity);
        }
    }
}
