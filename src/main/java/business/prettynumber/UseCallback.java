/*
 * Handles the reply to a request made for a PrettyNumberBaseFragment, hiding its loading view on
 * failure and on any reply. Code 200 reloads the fragment's data and shows a fixed success toast;
 * any other code only shows the message from the reply.
 */
package business.prettynumber;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;

import toast.ToastUtil;

public final class UseCallback extends LiveRequestCallback<Empty> {
    public final PrettyNumberBaseFragment page;

    public UseCallback(PrettyNumberBaseFragment prettyNumberBaseFragment) {
        super(prettyNumberBaseFragment);
        this.page = prettyNumberBaseFragment;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.page.getLoadingView(), false);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseResponse, "response");
        PrettyNumberBaseFragment prettyNumberBaseFragment = this.page;
        LoadingViewKt.toggleVisibility(prettyNumberBaseFragment.getLoadingView(), false);
        // Only 200 counts as success; a code such as 500 toasts getMsg() and skips reloadData.
        if (baseResponse.getCode() != 200) {
            ToastUtil.show(baseResponse.getMsg());
            return;
        }
        prettyNumberBaseFragment.reloadData();
        ToastUtil.show("使用成功");
    }
}
