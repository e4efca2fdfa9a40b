/*
 * Dialog callback for logout. Confirming calls logout on the UserInfoStore instance and then
 * navigates to login from the settings activity. Cancelling does nothing.
 */
package mine.settings.handlers;

import app.data.UserInfoStore;
import com.star.cosmo.common.dialog.CommonDialog;
import app.ui2.LoginNavigator;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

public final class LogoutConfirmAction implements CommonDialog.ClickCallBack {
    public final SettingsActivity activity;

    public LogoutConfirmAction(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        // logout is called before navigating, so it has already finished when the login screen is
        // opened.
        UserInfoStore.Companion.getInstance().logout();
        LoginNavigator.navigateToLogin(activity);
    }
}
