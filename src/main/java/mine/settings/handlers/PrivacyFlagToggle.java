/*
 * Switch listener on the privacy settings screen that saves the new switch state through the
 * settings view model.
 */
package mine.settings.handlers;

import android.widget.CompoundButton;

import com.star.cosmo.mine.ui.settings.PrivacySettingActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyFlagToggle implements CompoundButton.OnCheckedChangeListener {
    public final PrivacySettingActivity activity;

    public PrivacyFlagToggle(PrivacySettingActivity privacySettingActivity) {
        this.activity = privacySettingActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PrivacySettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SettingsViewModel viewModel = activity.getViewModel();
        // Launches SetUserProfileCoroutine via ViewModelLaunch.launch with key 13 and value 1 when
        // checked or 0 when unchecked, so every toggle sends one update.
        app.viewmodel.ViewModelLaunch.launch(viewModel, new SetUserProfileCoroutine(viewModel, 13, isChecked ? 1 : 0, null));
    }
}
