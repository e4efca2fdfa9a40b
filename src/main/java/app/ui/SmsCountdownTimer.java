/*
 * Countdown that runs while the send-code panel is disabled after a code is sent. On each tick it
 * writes the remaining whole seconds into the code text; at the end it enables the panel again and
 * restores its label.
 */
package app.ui;

import android.os.CountDownTimer;

import com.valtedor.account.ui.account.ChangeMobileActivity;

import org.jetbrains.annotations.NotNull;

import com.valtedor.account.databinding.ActivityChangeMobileBinding;

/**
 * SMS 倒计时 CountDownTimer
 */
public final class SmsCountdownTimer extends CountDownTimer {
    @NotNull public final ChangeMobileActivity activity;

    public SmsCountdownTimer(@NotNull ChangeMobileActivity activity) {
        // Runs for 60 seconds with a tick every second.
        super(60_000L, 1_000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        ChangeMobileActivity activity = this.activity;
        ((ActivityChangeMobileBinding) activity.getMBinding()).sendSmsCodePanel.setEnabled(true);
        ((ActivityChangeMobileBinding) activity.getMBinding()).codeText.setText("获取验证码");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 59,500 ms left shows as 59 and 1,999 ms shows as 1.
        long second = millisUntilFinished / 1000;
        ((ActivityChangeMobileBinding) activity.getMBinding()).codeText.setText(second + "秒");
    }
}
