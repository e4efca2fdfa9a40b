/*
 * Handles the reply to the code check launched by ChangeMobileVerifyLambda: both outcomes hide the
 * activity's loading view, then a 200 code opens the new-mobile page, any other code shows the
 * server's message, and a failure shows a fixed error toast.
 */
package app.ui;

import com.valtedor.account.ui.account.ChangeMobileActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import org.jetbrains.annotations.NotNull;

import toast.ToastUtil;

/**
 * Callback for changing mobile number.
 */
public final class ChangeMobileCallback extends LiveRequestCallback<String> {
    @NotNull public final ChangeMobileActivity activity;

    public ChangeMobileCallback(@NotNull ChangeMobileActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(@NotNull Throwable throwable) {
        // Base failure handling runs first, before this class hides the loading view and shows its
        // toast.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(@NotNull BaseResponse<String> msg) {
        LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        if (msg.getCode() == 200) {
            activity.openNewMobilePage();
        } else {
            ToastUtil.show(msg.getMsg());
        }
    }
}
