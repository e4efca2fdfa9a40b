/*
 * Receives the result of removing a user from the blacklist. Both outcomes hide the loading view.
 * A response code of 200 removes the row at the stored position and, if the blacklist is then
 * empty, switches the state layout to its empty view. Any other code shows the server's message as
 * a toast. A failed request shows a fixed network error toast.
 */
package mine.settings.handlers;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

import databinding.BlackListBinding;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class BlackListRemoveCallback extends LiveRequestCallback<Empty> {
    public final BlackListActivity activity;
    /**
     * Adapter index of the row to remove, captured when the remove button was tapped.
     */
    public final int position;

    public BlackListRemoveCallback(BlackListActivity blackListActivity, int position) {
        super(blackListActivity);
        this.activity = blackListActivity;
        this.position = position;
    }

    @Override
    public final void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The parent's failure handling runs before the loading view is hidden.
        super.onFailure(th);
        LoadingViewKt.toggleVisibility(this.activity.getLoading(), false);
        ToastUtil.show("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        BlackListActivity blackListActivity = this.activity;
        LoadingViewKt.toggleVisibility(blackListActivity.getLoading(), false);
        // Only code 200 counts as success; any other code leaves the list unchanged.
        if (baseResponse.getCode() == 200) {
            blackListActivity.adapter.removeAt(this.position);
            // 列表清空后显示空状态
            if (blackListActivity.blackUsers.isEmpty()) {
                StateLayout stateLayout = ((BlackListBinding) blackListActivity.getMBinding()).stateLayout;
                Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
                stateLayout.showEmpty(null);
                return;
            }
            return;
        }
        ToastUtil.show(baseResponse.getMsg());
    }
}
