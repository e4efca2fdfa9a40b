package com.star.cosmo.mine.ui.guild;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildItem;

import app.guild.ui.ForceExitGuildFeeContinuation;
import app.ui2.ViewExtensionsKt;
import app.viewmodel.ViewModelLaunch;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import toast.ToastUtil;

/**
 * 我的公会 as a plain member sees it (the square and the guild search open it for role 9): the guild and its members,
 * which the member cannot manage, and the way out: the more button asks what leaving early costs
 * (v1/guild/getForceExitGuildFee), the fee dialog shows it, and agreeing leaves the guild (GuildQuitAgreeHandler,
 * v1/guild/forceQuitGuild), after which the screen closes.
 */
@Route(path = "/module_mine/MemberRoleMyGuildActivity")
@AndroidEntryPoint
public final class MemberRoleMyGuildActivity extends Hilt_MemberRoleMyGuildActivity {

    /** The confirm dialog that MemberRoleConfirmListener dismisses. */
    public DialogFragment commonDialog;

    public ForceExitGuildFeeDialog feeDialog;

    /** Members are listed, not managed: no removal or room type, the chat button instead of the switch. */
    @Override
    public int getListType() {
        return 2;
    }

    public final GuildItem getGuildInfo() {
        return getGuildItem();
    }

    public final GuildItem getGuildEntity() {
        return getGuildItem();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        View more = ((ActivityMyGuildBinding) getMBinding()).more;
        ViewExtensionsKt.setDebouncedClickListener(more, it -> {
            LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
            GuildViewModel viewModel = getViewModel();
            int guildId = getGuildItem().getGuildId();
            ViewModelLaunch.launch(viewModel, (scope, continuation) ->
                    new ForceExitGuildFeeContinuation(guildId, viewModel).invoke(continuation));
            return Unit.INSTANCE;
        });
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        getViewModel().forceExitFee.observe(this, fee -> {
            if (fee != null) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                feeDialog = new ForceExitGuildFeeDialog();
                feeDialog.forceExitGuildFeeData = fee;
                feeDialog.listener = new GuildQuitAgreeHandler(this);
                feeDialog.show(getSupportFragmentManager(), "forceQuit");
            }
        });
        getViewModel().quitResult.observe(this, empty -> {
            if (empty != null) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                if (feeDialog != null) {
                    feeDialog.dismiss();
                }
                ToastUtil.show("已退出公会");
                finish();
            }
        });
        androidx.lifecycle.Observer<String> failure = msg -> {
            if (msg != null) {
                LoadingViewKt.toggleVisibility(getLoadingDialog(), false);
                ToastUtil.show(msg);
            }
        };
        getViewModel().forceExitMessage.observe(this, failure);
        getViewModel().quitMessage.observe(this, failure);
    }
}
