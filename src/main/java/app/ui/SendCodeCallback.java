/*
 * Handles the reply to the send-code request launched by ChangeMobileSendCodeLambda, hiding the
 * loading view on both reply and failure. A 200 code disables the send-code panel and starts a new
 * SmsCountdownTimer stored on the activity. Any other code shows the server's message, and a
 * failure shows a fixed error toast.
 */
package app.ui;

import com.valtedor.account.ui.account.ChangeMobileActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import org.jetbrains.annotations.NotNull;

import com.valtedor.account.databinding.ActivityChangeMobileBinding;
import toast.ToastUtil;

/**
 * 发送验证码回调 (ChangeMobile)
 */
public final class SendCodeCallback extends LiveRequestCallback<String> {
    @NotNull public final ChangeMobileActivity activity;

    public SendCodeCallback(@NotNull ChangeMobileActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NotNull Throwable throwable) {
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(@NotNull BaseResponse<String> msg) {
        ChangeMobileActivity activity = this.activity;
        LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        // The panel is disabled only on success; the timer's onFinish is what enables it again
        // once the countdown ends.
        if (msg.getCode() != 200) {
            ToastUtil.show(msg.getMsg());
        } else {
            ((ActivityChangeMobileBinding) activity.getMBinding()).sendSmsCodePanel.setEnabled(false);
            (activity.countDownTimer = new SmsCountdownTimer(activity)).start();
        }
    }
}
