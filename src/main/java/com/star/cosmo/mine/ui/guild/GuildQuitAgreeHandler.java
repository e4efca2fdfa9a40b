/*
 * Handles agreement to the force-exit fee by showing the activity's loading dialog and starting
 * the force-quit request for the activity's current guild on its view model.
 */
package com.star.cosmo.mine.ui.guild;

import app.viewmodel.ViewModelLaunch;

import app.guild.ui.ForceQuitGuildContinuation;

public final class GuildQuitAgreeHandler implements ForceExitGuildFeeDialog.AgreeListener {
    public final MemberRoleMyGuildActivity activity;

    public GuildQuitAgreeHandler(MemberRoleMyGuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        MemberRoleMyGuildActivity memberRoleMyGuildActivity = this.activity;
        memberRoleMyGuildActivity.getLoadingDialog().show();
        GuildViewModel viewModel = memberRoleMyGuildActivity.getViewModel();
        int guildId = memberRoleMyGuildActivity.getGuildInfo().getGuildId();
        // The guild ID is read once at tap time and captured, so the launched work uses that ID
        // even if the activity's guild info changes later.
        ViewModelLaunch.launch(viewModel, (scope, continuation) -> new ForceQuitGuildContinuation(guildId, viewModel).invoke(continuation));
    }
}
