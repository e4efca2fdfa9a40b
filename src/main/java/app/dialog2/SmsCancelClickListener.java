/*
 * When the close icon of PasswordDialog is tapped, reports cancel to the dialog's listener and
 * clears focus from the code field. 100 ms later it runs DeferredActionRunnable kind 1 with the
 * dialog and the field. cancel is called first, so the listener hears it before the delayed step
 * runs.
 */
package app.dialog2;

import android.view.View;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import ui.tasks.DeferredActionRunnable;

public final class SmsCancelClickListener implements View.OnClickListener {
    public final PasswordDialog dialog;
    public final SmsConfirmationView smsView;

    public SmsCancelClickListener(PasswordDialog passwordDialog, SmsConfirmationView smsConfirmationView) {
        this.dialog = passwordDialog;
        this.smsView = smsConfirmationView;
    }

    @Override
    public final void onClick(View view) {
        PasswordDialog passwordDialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
        passwordDialog.listener.cancel();
        View view2 = this.smsView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "sms");
        view2.clearFocus();
        view2.postDelayed(new DeferredActionRunnable(passwordDialog, 1, view2), 100);
    }
}
