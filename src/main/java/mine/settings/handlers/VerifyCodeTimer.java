/*
 * Sixty-second countdown for the get-code button on the wallet password screen, ticking once a
 * second. It must be started with start(); while it runs the button is disabled and shows the
 * seconds left.
 */
package mine.settings.handlers;

import android.os.CountDownTimer;

import app.databinding.SetWalletPasswordBinding;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

public final class VerifyCodeTimer extends CountDownTimer {
    public final SetWalletPasswordActivity activity;

    public VerifyCodeTimer(SetWalletPasswordActivity setWalletPasswordActivity) {
        super(60000L, 1000L);
        this.activity = setWalletPasswordActivity;
    }

    /**
     * Re-enables the button and resets its label once the full 60000 ms have elapsed.
     */
    @Override // android.os.CountDownTimer
    public void onFinish() {
        int value = SetWalletPasswordActivity.DEFAULT_VALUE;
        SetWalletPasswordActivity setWalletPasswordActivity = this.activity;
        ((SetWalletPasswordBinding) setWalletPasswordActivity.getMBinding()).getCode.setEnabled(true);
        ((SetWalletPasswordBinding) setWalletPasswordActivity.getMBinding()).getCode.setText("获取验证码");
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
        long millisPerSecond = 1000;
        // Integer division truncates; for example, 42900 ms left shows 42 seconds.
        long seconds = millisUntilFinished / millisPerSecond;
        int value = SetWalletPasswordActivity.DEFAULT_VALUE;
        SetWalletPasswordActivity setWalletPasswordActivity = this.activity;
        ((SetWalletPasswordBinding) setWalletPasswordActivity.getMBinding()).getCode.setText(seconds + "秒后重新获取验证码");
        ((SetWalletPasswordBinding) setWalletPasswordActivity.getMBinding()).getCode.setEnabled(false);
    }
}
