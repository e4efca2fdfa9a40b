/*
 * Click handler for guild entry. Users whose login record has identity_verified equal to 0 get the
 * real-name dialog. Everyone else sees the fragment's dialog, and a GuildEntryCoroutine is
 * launched in the GuildViewModel's scope.
 */
package app.mine;

import android.view.View;

import app.viewmodel.ViewModelLaunch;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import app.data.UserInfoStore;

import guild.GuildEntryCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 我的==》公会广场
 * */
public final class GuildEntryAction extends Lambda implements Function1 {
    public final MineFragment fragment;

    public GuildEntryAction(MineFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object v) {
        View it = (View) v;
        Intrinsics.checkNotNullParameter(it, "it");
        LoginUserInfoBean data = UserInfoStore.Companion.getInstance().getLoginUserInfo();
        UserInfoBean userInfo = data != null ? data.getUserInfo() : null;
        // A missing login record or missing user info counts as allowed, so only an explicit 0
        // blocks entry.
        if (userInfo != null && userInfo.getIdentity_verified() == 0) {
            // 未实名认证
            int i = MineFragment.DEFAULT_VALUE;
            this.fragment.showRealNameDialog("\u8fdb\u5165\u516c\u4f1a\u5e7f\u573a\u9700\u8981\u5b9e\u540d\u8ba4\u8bc1");
        } else {
            // 进入公会
            int i = MineFragment.DEFAULT_VALUE;
            // The dialog is shown before the coroutine is launched; this handler itself never
            // hides it.
            fragment.getDialog().show();
            // The view model is fetched on each click, and the coroutine runs in that view model's
            // scope.
            GuildViewModel viewModel = (GuildViewModel) fragment.guildViewModel.getValue();
            ViewModelLaunch.launch(viewModel, new GuildEntryCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
