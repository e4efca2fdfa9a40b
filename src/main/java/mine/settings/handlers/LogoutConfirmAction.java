package mine.settings.handlers;

import app.data.UserInfoStore;
import app.dialog2.ConfirmDialog;
import app.ui2.LoginNavigator;
import com.star.cosmo.mine.ui.settings.SettingsActivity;

/**
 * Handles the logout dialog's buttons. Cancelling does nothing here.
 */
public final class LogoutConfirmAction implements ConfirmDialog.ConfirmListener {
    public final SettingsActivity activity;

    public LogoutConfirmAction(SettingsActivity settingsActivity) {
        activity = settingsActivity;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        UserInfoStore.Companion.getInstance().logout();
        LoginNavigator.navigateToLogin(activity);
    }
}
