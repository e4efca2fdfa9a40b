/*
 * Runs on a GameBoxDialog's behalf to open a GameBoxPurchaseCoinDialog for that dialog's
 * activityId with the shared BalanceLambda callback, shown through the box dialog's parent
 * fragment manager.
 */
package room.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedShowRunnable implements Runnable {

    public final GameBoxDialog outer;

    public DelayedShowRunnable(GameBoxDialog GameBoxDialog) {
        this.outer = GameBoxDialog;
    }

    @Override
    public final void run() {
        final GameBoxDialog outer = this.outer;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        GameBoxPurchaseCoinDialog purchaseDialog = new GameBoxPurchaseCoinDialog(outer.activityId, BalanceLambda.INSTANCE);
        // getParentFragmentManager throws if the box dialog is no longer attached to a fragment
        // manager when this runs.
        purchaseDialog.show(outer.getParentFragmentManager(), purchaseDialog.getTag());
    }
}
