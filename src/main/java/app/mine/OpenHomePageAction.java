/*
 * Click handler that, when a user is logged in, opens PersonalHomePageActivity with that user's id
 * passed as extraCommon.
 */
package app.mine;

import android.view.View;

import app.data.UserInfoStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import router.Router;

/**
 *  我的页面 ==》 跳转至当前登录用户的 个人主页页面
 * */
public final class OpenHomePageAction extends Lambda implements Function1 {

    public final MineFragment fragment;

    public OpenHomePageAction(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object v) {
        View it = (View) v;
        Intrinsics.checkNotNullParameter(it, "it");
        // 已登录时打开自己的个人主页
        if (UserInfoStore.Companion.getInstance().isLoggedIn()) {
            Router.build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", UserInfoStore.Companion.getInstance().getLoginUserInfo().getUserInfo().getUser_id())
                    .navigation(fragment.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
