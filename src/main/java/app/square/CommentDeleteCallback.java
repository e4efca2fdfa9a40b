/*
 * Handles the Empty-bodied response of a request made for a CommentActivity. Both outcomes first
 * hide the activity's loading dialog. A failure or a non-200 code ends with a toast, while code
 * 200 also reloads the comments and calls updateCommentCount(false).
 */
package app.square;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.square.ui.CommentActivity;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class CommentDeleteCallback extends LiveRequestCallback<Empty> {
    public final CommentActivity activity;

    public CommentDeleteCallback(CommentActivity commentActivity) {
        super(commentActivity);
        this.activity = commentActivity;
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        super.onFailure(th);
        // The dialog is hidden before the toast, so a failed request does not leave it on screen.
        LoadingViewKt.toggleVisibility(this.activity.getLoadingDialog(), false);
        ToastUtil.show("网络异常");
    }

    @Override // com.star.cosmo.common.ktx.LiveRequestCallback
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "msg");
        CommentActivity commentActivity = this.activity;
        LoadingViewKt.toggleVisibility(commentActivity.getLoadingDialog(), false);
        // Only code 200 counts as success. Any other code shows the server's own msg and skips the
        // reload, so the list stays as it was.
        if (baseResponse.getCode() != 200) {
            ToastUtil.show(baseResponse.getMsg());
            return;
        }
        ToastUtil.show("删除评论成功");
        commentActivity.loadComments();
        commentActivity.updateCommentCount(false);
    }
}
