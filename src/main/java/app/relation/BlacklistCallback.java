/*
 * Handles the response to a request that blocks the profile page's user. The activity's loading
 * view is hidden on both success and failure.
 */
package app.relation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.common.bean.Empty;

import toast.ToastUtil;

public final class BlacklistCallback extends LiveRequestCallback<Empty> {
    public final PersonalHomePageActivity activity;

    public BlacklistCallback(PersonalHomePageActivity personalHomePageActivity) {
        super(personalHomePageActivity);
        this.activity = personalHomePageActivity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The base class's failure handling runs first. Then the loading view is hidden and a
        // generic network-error toast is shown.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), false);
        ToastUtil.showToast("网络异常");
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> msg) {
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        LoadingViewKt.toggleVisibility(personalHomePageActivity.getLoadingView(), false);
        // Only code 200 counts as success. Any other code shows the server's message and leaves
        // the blocked flag unchanged. Success shows a confirmation toast and marks the user as
        // blocked on the activity.
        if (msg.getCode() != 200) {
            ToastUtil.showToast(msg.getMsg());
        } else {
            ToastUtil.showToast("拉黑成功");
            personalHomePageActivity.setBlackUser(Boolean.TRUE);
        }
    }
}
