package app.dialog2;

import android.view.View;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import ui.tasks.DeferredActionRunnable;

/**
 * Change callback from the code field. Calls with a false flag are ignored.
 */
public final class SmsChangeListener implements SmsConfirmationView.a_2 {
    public final PasswordDialog dialog;
    public final SmsConfirmationView smsView;

    public SmsChangeListener(PasswordDialog passwordDialog, SmsConfirmationView smsConfirmationView) {
        this.dialog = passwordDialog;
        this.smsView = smsConfirmationView;
    }

    @Override
    public final void a(String str, boolean z) {
        PasswordDialog passwordDialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordDialog, "this$0");
        if (z) {
            // The code goes to the listener first. Focus is then cleared, and the deferred step is
            // posted 100 ms later.
            passwordDialog.listener.onCodeEntered(str);
            View view = this.smsView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "sms");
            view.clearFocus();
            view.postDelayed(new DeferredActionRunnable(passwordDialog, 1, view), 100);
        }
    }
}
