/*
 * Handles the reply to a request made from the new-mobile screen: both outcomes hide the loading
 * view. A 200 code calls openNewMobilePage on the activity, any other code shows the server's
 * message, and a failure shows a fixed error toast after the base handling.
 */
package app.ui;

import com.valtedor.account.ui.account.NewMobileActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import org.jetbrains.annotations.NotNull;

import com.star.cosmo.common.bean.Empty;
import toast.ToastUtil;

public final class NewMobileCallback extends LiveRequestCallback<Empty> {
    @NotNull public final NewMobileActivity activity;

    public NewMobileCallback(@NotNull NewMobileActivity activity) {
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
        LoadingViewKt.toggleVisibility(activity.getLoading(), false);
        // Only the exact code 200 counts as success; a reply with 201, for example, shows its
        // message instead.
        if (msg.getCode() == 200) {
            activity.openNewMobilePage();
        } else {
            ToastUtil.show(msg.getMsg());
        }
    }
}
