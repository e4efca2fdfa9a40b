package sms.verify;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;
import com.valtedor.account.ui.verify.SmsVerifyActivity;

/**
 * Sends the code for verification as soon as all its digits are entered.
 */
public final class CodeChangeListener implements SmsConfirmationView.OnChangeListener {
    public final SmsVerifyActivity activity;

    public CodeChangeListener(SmsVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeChange(String code, boolean isComplete) {
        if (isComplete) {
            activity.verifySms(code);
        }
    }
}
