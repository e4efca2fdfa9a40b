/*
 * Dispatches a click to one of four actions chosen by type, working on target. Type 0 goes back
 * from MyGuildActivity. Type 1 sends the duration "120" from ChooseTimeDialog. Type 2 reports
 * "leave_seat" through the seat owner dialog's callback and then dismisses it. Any other value
 * switches the recharge dialog to tab 0 and starts a charge-list load on its wallet view model.
 */
package app.guild.ui;

import android.view.View;

import com.star.cosmo.mine.ui.guild.MyGuildActivity;
import com.star.cosmo.wallet.ui.WalletViewModel;

import app.wallet.ChargeListCoroutine;
import app.wallet.dialog.ChargeListObserver;
import app.wallet.dialog.RechargeDialog;
import room.dialog.ChooseTimeDialog;
import room.dialog.SeatOwnerDialog;

public final class GuildClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. The object in target must match the class cast in that branch,
     * or the click throws ClassCastException.
     */
    public final int type;

    public final Object target;

    public GuildClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(android.view.View view) {

        int type = this.type;

        Object target = this.target;

        switch (type) {
            case 0:
                MyGuildActivity myGuildActivity = (MyGuildActivity) target;
                int defaultState = MyGuildActivity.DEFAULT_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myGuildActivity, "this$0");
                myGuildActivity.onBackPressed();
                return;
            case 1:
                ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog) target;
                int defaultDuration = ChooseTimeDialog.DEFAULT_DURATION;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chooseTimeDialog, "this$0");
                chooseTimeDialog.sendDuration("120");
                return;
            case 2:
                SeatOwnerDialog seatOwnerDialog = (SeatOwnerDialog) target;
                int defaultStyle = SeatOwnerDialog.DEFAULT_STYLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seatOwnerDialog, "this$0");
                kotlin.jvm.functions.Function1 function1 = seatOwnerDialog.callback;
                // The callback is optional. When it is null nothing is reported, but the dialog is
                // still dismissed.
                if (function1 != null) {
                    function1.invoke("leave_seat");
                }
                seatOwnerDialog.dismiss();
                return;
            default:
                RechargeDialog rechargeDialog = (RechargeDialog) target;
                int defaultType = RechargeDialog.DEFAULT_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rechargeDialog, "this$0");
                // The tab is reset to index 0 before the reload starts, so the list request
                // follows the first tab's selection.
                rechargeDialog.selectTab(0);
                WalletViewModel walletViewModel = rechargeDialog.getWalletViewModel();
                // The coroutine gets the view model, the value 2 and an observer bound to the
                // dialog. ViewModelLaunch.launch then hands it to the wallet view model to run.
                ChargeListCoroutine chargeListCoroutine = new ChargeListCoroutine(walletViewModel, 2, new ChargeListObserver(rechargeDialog), null);
                app.viewmodel.ViewModelLaunch.launch(walletViewModel, chargeListCoroutine);
                return;
        }
    }
}
