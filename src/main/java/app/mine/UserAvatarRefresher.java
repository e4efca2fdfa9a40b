/*
 * Reloads the current user's avatar frame each time it is invoked, ignoring its argument;
 * MineFragment wraps it in FunctionObserver so it runs on every AvatarFrameCache goods update. The
 * user id is read from UserInfoStore at call time, not captured earlier.
 */
package app.mine;

import app.data.UserInfoStore;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UserAvatarRefresher extends Lambda implements Function1 {
    public final MineFragment fragment;

    public UserAvatarRefresher(final MineFragment mineFragment) {
        super(1);
        this.fragment = mineFragment;
    }

    @Override
    public final Object invoke(final Object goodsEntity) {
        int intValue;
        final LoginUserInfoBean loginUserInfo = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        Integer user_id = null;
        // With no stored login user or no user info, the id falls back to 0, so loadFrame(0, true)
        // runs.
        if ((loginUserInfo != null ? loginUserInfo.getUserInfo() : null) != null) {
            final LoginUserInfoBean loginUserInfo2 = UserInfoStore.Companion.getInstance().getLoginUserInfo();
            UserInfoBean userInfoBean;
            if (loginUserInfo2 != null) {
                userInfoBean = loginUserInfo2.getUserInfo();
            }
            else {
                userInfoBean = null;
            }
            if (userInfoBean != null) {
                user_id = userInfoBean.getUser_id();
            }
            intValue = user_id;
        }
        else {
            intValue = 0;
        }
        // Writes to the fragment's binding directly, so the binding must exist whenever a value
        // arrives.
        this.fragment.mBinding.userAvatar.loadFrame(intValue, true);
        return Unit.INSTANCE;
    }
}
