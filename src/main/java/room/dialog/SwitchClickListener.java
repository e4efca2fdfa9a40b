/*
 * A single click listener whose action is picked by the kind given at construction, with the
 * stored value cast to match. Kind 0 dismisses a BaseBottomSheet; kind 1 calls an
 * OwnerSelftDialog's click callback with an empty string and then dismisses it; kind 2 asks a
 * FirstChargePurchaseDialog's WalletViewModel to buy that dialog's item; any other kind passes the
 * value and the clicked view to SelectTextHelper.b. A value of the wrong type for its kind fails
 * with ClassCastException only when clicked.
 */
package room.dialog;

import android.view.View;

import com.star.cosmo.wallet.ui.WalletViewModel;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.SelectTextHelper;

import app.wallet.dialog.FirstChargePurchaseDialog;
import com.star.cosmo.room.ui.dialog.OwnerSelftDialog;
import app.wallet.dialog.FirstChargePurchaseDialog.NeedCertificationCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {

    public final int kind;

    public final Object value;

    public SwitchClickListener(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind){
            case 0:{
                BaseBottomSheet sheet = (BaseBottomSheet) this.value;
                Intrinsics.checkNotNullParameter(sheet, "");
                sheet.dismiss();
                break;
            }
            case 1:{
                // The owner's seat menu: SeatOwnerDialog is left out, a copy of the built OwnerSelftDialog.
                OwnerSelftDialog seatOwnerDialog = (OwnerSelftDialog) this.value;
                Intrinsics.checkNotNullParameter(seatOwnerDialog, "");
                kotlin.jvm.functions.Function1 function1 = seatOwnerDialog.getOnclick();
                if (function1 != null) {
                    // The callback is optional; when it is null the call is skipped, but the
                    // dialog is still dismissed.
                    function1.invoke("");
                }
                seatOwnerDialog.dismiss();
                break;
            }
            case 2:{
                FirstChargePurchaseDialog purchaseDialog = (FirstChargePurchaseDialog) this.value;
                Intrinsics.checkNotNullParameter(purchaseDialog, "");
                WalletViewModel walletViewModel = (WalletViewModel) purchaseDialog.walletViewModel.getValue();
                // The purchase gets null as its first argument, the dialog's itemId, and a
                // NeedCertificationCallback built on the same dialog.
                walletViewModel.purchase(null, purchaseDialog.itemId, new NeedCertificationCallback(purchaseDialog));
                break;
            }
            default:{
                SelectTextHelper.b((SelectTextHelper) this.value, view);
                break;
            }
        }
    }

}
