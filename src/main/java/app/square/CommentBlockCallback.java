/*
 * Handles the result of a block request from the comment screen. On either outcome it hides the
 * activity's loading view and shows a toast.
 */
package app.square;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.square.ui.CommentActivity;

public final class CommentBlockCallback extends LiveRequestCallback<Empty> {

    public final CommentActivity activity;

    public CommentBlockCallback(CommentActivity commentActivity) {
        super(commentActivity);
        this.activity = commentActivity;
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onFailure(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The base failure handling runs first; then the loading view is hidden and a fixed
        // network message is shown.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), false);
        toast.ToastUtil.show("网络异常");
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<Empty> msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), false);
        // Code 200 shows a fixed success text, and any other code shows the server's msg, so a
        // response with code 500 shows its msg.
        toast.ToastUtil.show(msg.getCode() != 200 ? msg.getMsg() : "拉黑成功");
    }
}
