/*
 * Handles the reply to the account-cancellation request: every reply and failure hides the loading
 * view. Any code other than 200 shows the server's message; 200 shows a confirmation toast, logs
 * the user out through UserInfoStore and goes to the launch screen.
 */
package app.ui;

import com.valtedor.account.ui.account.LogoffAccountActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import org.jetbrains.annotations.NotNull;

import com.star.cosmo.base.ktx.ContextKt;
import com.star.cosmo.common.bean.Empty;
import toast.ToastUtil;
import app.data.UserInfoStore;

public final class LogoffCallback extends LiveRequestCallback<Empty> {
    @NotNull public final LogoffAccountActivity activity;

    public LogoffCallback(@NotNull LogoffAccountActivity activity) {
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
    public final void onSuccessful(@NotNull BaseResponse<Empty> msg) {
        // Hidden first in both handlers, so the loading view never stays up once a reply or
        // failure reaches this callback.
        LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        if (msg.getCode() != 200) {
            ToastUtil.show(msg.getMsg());
        } else {
            ToastUtil.show("您的账号已注销");
            UserInfoStore.Companion.getInstance().logout();
            // Navigation happens only after logout has returned.
            ContextKt.gotoLaunch(activity);
        }
    }
}
