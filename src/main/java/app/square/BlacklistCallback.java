/*
 * Request callback for a blacklist call from SquareFragment2. On success or failure it hides the
 * fragment's loading view and then shows a toast.
 */
package app.square;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.bean.Empty;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class BlacklistCallback extends LiveRequestCallback<Empty> {
    public final SquareFragment2 fragment;

    public BlacklistCallback(SquareFragment2 squareFragment2) {
        super(squareFragment2);
        this.fragment = squareFragment2;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // super.onFailure runs first, so the base callback's own failure handling is kept before
        // the fixed network-error toast.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingView(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "msg");
        LoadingViewKt.toggleVisibility(this.fragment.getLoadingView(), false);
        // Only code 200 shows the fixed success text. Any other code shows the message sent back
        // in the response.
        String string = baseResponse.getCode() == 200 ? "拉黑成功" : baseResponse.getMsg();
        ToastUtil.show(string);
    }
}
