/*
 * Click handler for the create-guild form. It reads four text fields from the activity's binding
 * and checks them in order. It stops at the first problem with an error toast. Only when every
 * check passes does it show the loading dialog and send an ApplyGuildParam through
 * applyCreateGuild on the activity's GuildViewModel. The clicked view is only null-checked, and
 * the result is always Unit.
 */
package app.guild.ui;

import android.view.View;

import com.star.cosmo.mine.databinding.MineActivityApplyCreateGuildBinding;

import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.ui.guild.ApplyCreateGuildActivity;
import com.star.cosmo.mine.ui.guild.GuildViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toast.ToastUtil;

public final class ApplyGuildClickAction extends Lambda implements Function1 {
    public final ApplyCreateGuildActivity activity;

    public ApplyGuildClickAction(ApplyCreateGuildActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String guildName = String.valueOf(((MineActivityApplyCreateGuildBinding) this.activity.getBinding()).nameEditText.getText());
        String userId = String.valueOf(((MineActivityApplyCreateGuildBinding) this.activity.getBinding()).accountEditText.getText());
        String hostSum = String.valueOf(((MineActivityApplyCreateGuildBinding) this.activity.getBinding()).numberEditText.getText());
        String phone = String.valueOf(((MineActivityApplyCreateGuildBinding) this.activity.getBinding()).contactEditText.getText());
        if (guildName.length() == 0) {
            ToastUtil.show("公会名称有误");
        } else if (userId.length() == 0) {
            ToastUtil.show("用户ID有误");
        } else if (hostSum.length() == 0) {
            ToastUtil.show("主播数量有误");
        } else if (phone.length() == 0 || phone.length() != 11) {
            ToastUtil.show("联系方式有误");
        } else {
            int hostCount;
            // The host count was only checked for emptiness above. Non-numeric or out-of-int-range
            // text is caught here, shows the same toast as an empty count, and returns before any
            // loading dialog appears.
            try {
                hostCount = Integer.parseInt(hostSum);
            } catch (NumberFormatException e) {
                ToastUtil.show("主播数量有误");
                return Unit.INSTANCE;
            }
            // The loading dialog is shown before the request is started.
            this.activity.getLoadingDialog().show();
            GuildViewModel viewModel = (GuildViewModel) this.activity.viewModel.getValue();
            // The constructor order is phone, guild name, parsed count, then an empty string.
            ApplyGuildParam param = new ApplyGuildParam(phone, guildName, hostCount, "");
            com.star.cosmo.mine.ui.guild.GuildViewModelRequestsKt.applyCreateGuild(viewModel, param);
        }
        return Unit.INSTANCE;
    }
}
