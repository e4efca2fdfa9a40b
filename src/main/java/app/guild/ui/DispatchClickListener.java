/*
 * Routes a view click to one of four actions chosen by the type code, and target holds the object
 * that action works on. Types 0 and 1 go back from the guild data and wallet-password screens,
 * type 2 dismisses the kick-out reason dialog, and any other value opens the rank statistics date
 * picker.
 */
package app.guild.ui;

import android.view.View;

import com.star.cosmo.mine.ui.guild.GuildDataActivity;
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity;

import rank.ui.EndTimeChangedHandler;
import rank.ui.RankStatisticsFragment;
import room.dialog.KickoutReasonDialog;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. The target passed with it must be of the class that branch
     * casts to, or the click throws ClassCastException.
     */
    public final int type;

    public final Object target;

    public DispatchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {

        int type = this.type;

        Object target = this.target;

        switch (type) {
            case 0:
                GuildDataActivity guildDataActivity = (GuildDataActivity) target;
                int defaultIndex = GuildDataActivity.DEFAULT_INDEX;
                // Fails fast with a Kotlin null-check exception if the listener was built with a
                // null target.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guildDataActivity, "this$0");
                guildDataActivity.onBackPressed();
                return;
            case 1:
                SetWalletPasswordActivity setWalletPasswordActivity = (SetWalletPasswordActivity) target;
                int walletDefault = SetWalletPasswordActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setWalletPasswordActivity, "this$0");
                setWalletPasswordActivity.onBackPressed();
                return;
            case 2:
                KickoutReasonDialog kickoutReasonDialog = (KickoutReasonDialog) target;
                int dialogDefault = KickoutReasonDialog.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kickoutReasonDialog, "this$0");
                kickoutReasonDialog.dismiss();
                return;
            // Every type other than 0, 1 and 2 lands here, negative values included, so target
            // must then be a RankStatisticsFragment.
            default:
                RankStatisticsFragment rankStatisticsFragment = (RankStatisticsFragment) target;
                int initial = RankStatisticsFragment.INITIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rankStatisticsFragment, "this$0");
                // A new EndTimeChangedHandler wrapping the same fragment is built on each click
                // and passed to showDatePicker.
                rankStatisticsFragment.showDatePicker(new EndTimeChangedHandler(rankStatisticsFragment));
                return;
        }
    }
}
