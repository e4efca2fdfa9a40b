/*
 * Handles the reply to a send-code request on the new-mobile screen, hiding the loading view on
 * both reply and failure. A 200 code disables the send-code panel, then stores a new
 * SmsCountdownTimer on the activity and starts it; the panel stays disabled until the timer's
 * onFinish enables it again. Other codes show the server's message, and a failure shows a fixed
 * error toast.
 */
package app.ui;

import com.valtedor.account.ui.account.NewMobileActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import org.jetbrains.annotations.NotNull;

import com.valtedor.account.databinding.ActivityChangeMobileBinding;
import toast.ToastUtil;

public final class NewMobileSendCodeCallback extends LiveRequestCallback<String> {
    @NotNull public final NewMobileActivity activity;

    public NewMobileSendCodeCallback(@NotNull NewMobileActivity activity) {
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
        NewMobileActivity activity = this.activity;
        LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        // A non-200 reply leaves the panel enabled, so the user can ask for a code again straight
        // away.
        if (msg.getCode() != 200) {
            ToastUtil.show(msg.getMsg());
        } else {
            ((ActivityChangeMobileBinding) activity.getMBinding()).sendSmsCodePanel.setEnabled(false);
            (activity.countDownTimer = new SmsCountdownTimer(activity)).start();
        }
    }
}
