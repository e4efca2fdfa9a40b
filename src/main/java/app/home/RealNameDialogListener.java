/*
 * Confirm-dialog listener. On the positive button it opens the real-name authentication screen
 * from the given activity, then dismisses the fragment's current dialog if there is one. The
 * negative button does nothing.
 */
package app.home;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import router.Router;
import app.dialog2.ConfirmDialog;

public final class RealNameDialogListener implements ConfirmDialog.ConfirmListener {
  public final FragmentActivity activity;

  public final HomeFragment4 fragment;

  public RealNameDialogListener(FragmentActivity activity, HomeFragment4 fragment) {
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public void negativeClick() {}

  @Override
  public void positiveClick() {
    Router.build("/module_mine/RealNameAuthenticationActivity")
            .navigation(this.activity);
    DialogFragment dialog = this.fragment.dialog;
    if (dialog != null) {
      // dismissNow removes the dialog at once rather than scheduling it.
      dialog.dismissNow();
    }
  }
}
