/*
 * Button callback for the change-mobile prompt. The positive button opens the change-mobile screen
 * and then dismisses the dialog held in the activity's loadingDialog field. The negative button
 * does nothing.
 */
package mine.settings.handlers;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.mine.ui.settings.SecureActivity;

import com.star.cosmo.common.dialog.CommonDialog;
import router.Router;

public final class ChangeMobileConfirmListener implements CommonDialog.ClickCallBack {
    public final SecureActivity activity;

    public ChangeMobileConfirmListener(SecureActivity secureActivity) {
        this.activity = secureActivity;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        Router.build("/module_account/ChangeMobileActivity").navigation(this.activity);
        // The null check covers the case where no dialog is stored. dismissNow removes the
        // fragment at once instead of in a later transaction.
        DialogFragment dialog = this.activity.loadingDialog;
        if (dialog != null) {
            dialog.dismissNow();
        }
    }
}
