/*
 * Confirm-dialog listener for MemberRoleMyGuildActivity. Cancelling does nothing. Confirming
 * closes the activity's common dialog, shows the loading dialog and launches a GuildRoleCoroutine
 * on the activity's GuildViewModel for the current guild id.
 */
package app.guild.ui;

import androidx.fragment.app.DialogFragment;

import app.dialog2.ConfirmDialog;

import com.star.cosmo.mine.ui.guild.GuildViewModel;
import com.star.cosmo.mine.ui.guild.MemberRoleMyGuildActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MemberRoleConfirmListener implements ConfirmDialog.ConfirmListener {
    public final MemberRoleMyGuildActivity activity;

    public MemberRoleConfirmListener(MemberRoleMyGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        MemberRoleMyGuildActivity activity = this.activity;
        DialogFragment dialogFragment = activity.commonDialog;
        // commonDialog is a late-initialised property. If it was never set, this throws the
        // uninitialised-property exception before any dialog or request work happens.
        if (dialogFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commonDialog");
            throw null;
        }
        // dismissNow closes synchronously, so the confirm dialog is gone before the loading dialog
        // appears.
        dialogFragment.dismissNow();
        activity.getLoadingDialog().show();
        GuildViewModel viewModel = activity.getViewModel();
        int guildId = activity.getGuildEntity().getGuildId();
        app.viewmodel.ViewModelLaunch.launch(viewModel, new GuildRoleCoroutine(guildId, 1, viewModel, null));
    }
}
