/*
 * Handles the result of the channel-binding request started from BindChannelDialog. Code 200 shows
 * a fixed toast and closes the dialog, any other code shows the server's message and leaves the
 * dialog open, and failures go to the parent's handling.
 */
package app.ui3;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class BindCallback extends LiveRequestCallback<Empty> {
    public final BindChannelDialog dialog;

    public BindCallback(BindChannelDialog bindChannelDialog) {
        this.dialog = bindChannelDialog;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        if (baseResponse.getCode() == 200) {
            ToastUtil.show("绑定成功");
            this.dialog.dismiss();
            return;
        }
        ToastUtil.show(baseResponse.getMsg());
    }
}
