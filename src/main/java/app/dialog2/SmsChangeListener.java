/*
 * Watches the PasswordDialog code field. Once the code is complete, it passes the code to the
 * dialog's listener, clears the field's focus and posts DeferredActionRunnable kind 1 with the
 * dialog and field 100 ms later. The same cleanup follows a close tap in SmsCancelClickListener,
 * so the two stay in step.
 */
package app.dialog2;

import android.view.View;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import ui.tasks.DeferredActionRunnable;

/**
 * Change callback from the code field. Calls with an incomplete code are ignored.
 */
public final class SmsChangeListener implements SmsConfirmationView.OnChangeListener {
    public final PasswordDialog dialog;
    public final SmsConfirmationView smsView;

    public SmsChangeListener(PasswordDialog passwordDialog, SmsConfirmationView smsConfirmationView) {
        this.dialog = passwordDialog;
        this.smsView = smsConfirmationView;
    }

    @Override
    public final void onCodeChange(String code, boolean isComplete) {
        PasswordDialog passwordDialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
        if (isComplete) {
            passwordDialog.listener.onCodeEntered(code);
            View view = this.smsView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "sms");
            view.clearFocus();
            // postDelayed queues the runnable on the field's UI thread for at least 100 ms, so it
            // runs after the focus has been cleared.
            view.postDelayed(new DeferredActionRunnable(passwordDialog, 1, view), 100);
        }
    }
}
