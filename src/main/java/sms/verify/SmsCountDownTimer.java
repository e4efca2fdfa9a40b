/*
 * Counts 60 seconds in one-second ticks for the SMS page. Building the timer already shows the
 * timing row and hides resend, and onFinish swaps them back.
 */
package sms.verify;

import android.os.CountDownTimer;
import android.view.View;

import com.valtedor.account.databinding.ActivitySmsVerifyBinding;
import com.valtedor.account.ui.verify.SmsVerifyActivity;

/**
 * 60 seconds before the code can be sent again: the seconds left show in tvTiming, then tvResend
 * takes the place of the timing.
 */
public final class SmsCountDownTimer extends CountDownTimer {
    public final SmsVerifyActivity activity;

    public SmsCountDownTimer(SmsVerifyActivity activity) {
        super(60_000L, 1_000L);
        this.activity = activity;
        // The swap happens at construction, before start, so a timer that is built but never
        // started still hides resend.
        ActivitySmsVerifyBinding binding = (ActivitySmsVerifyBinding) activity.getMBinding();
        binding.timingContainer.setVisibility(View.VISIBLE);
        binding.tvResend.setVisibility(View.GONE);
    }

    /**
     * Shows whole seconds, rounded down: 59,400 ms left shows "59s".
     */
    @Override
    public void onTick(long millisUntilFinished) {
        ((ActivitySmsVerifyBinding) activity.getMBinding()).tvTiming.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        ActivitySmsVerifyBinding binding = (ActivitySmsVerifyBinding) activity.getMBinding();
        binding.timingContainer.setVisibility(View.GONE);
        binding.tvResend.setVisibility(View.VISIBLE);
    }
}
