/*
 * Dispatches clicks for five unrelated owners by an integer kind, casting the owner to the
 * matching type when the click arrives. Kind 0 dismisses a PurchaseDialog. Kind 1 lowers the count
 * in a GameBoxPurchaseCoinDialog's text field, as the counterpart of QuantityClickHandler kind 2.
 * Kind 2 replaces SeatManagerDialog with a KickoutReasonDialog. Kind 3 opens the sender's home
 * page for an achievement entry. Any other kind goes to VerifyPasswordDialog.onCloseClick.
 */
package app.dialog2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.star.cosmo.room.bean.AchievementBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.VerifyPasswordDialog;

import router.Router;

import room.dialog.GameBoxPurchaseCoinDialog;
import room.dialog.KickoutReasonDialog;
import room.dialog.SeatManagerDialog;

import rank.GlobalRankFragment;

import app.room.databinding.LargeBaseBinding;

import toast.ToastUtil;

public final class PanelClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public PanelClickHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                BottomSheetDialogFragment dialog = (PurchaseDialog) obj;
                int defaultId = PurchaseDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 1: {
                GameBoxPurchaseCoinDialog gameBoxPurchaseCoinDialog = (GameBoxPurchaseCoinDialog) obj;
                int defaultId = GameBoxPurchaseCoinDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameBoxPurchaseCoinDialog, "this$0");
                LargeBaseBinding largeBaseBinding = gameBoxPurchaseCoinDialog.binding;
                if (largeBaseBinding != null) {
                    // Integer.parseInt throws NumberFormatException when the field is empty or
                    // holds anything but a whole number.
                    int parseInt = Integer.parseInt(largeBaseBinding.editText.getText().toString());
                    // The floor is 1: at 1 the tap changes nothing, and at 5 it writes 4. A value
                    // typed in as 0 or below is left as it is.
                    if (parseInt > 1) {
                        parseInt--;
                        LargeBaseBinding largeBaseBinding2 = gameBoxPurchaseCoinDialog.binding;
                        if (largeBaseBinding2 != null) {
                            largeBaseBinding2.editText.setText(String.valueOf(parseInt));
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 2: {
                SeatManagerDialog seatManagerDialog = (SeatManagerDialog) obj;
                int defaultId = SeatManagerDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seatManagerDialog, "this$0");
                // The kickout dialog takes roomId and userId from the seat dialog. It is shown on
                // the parent fragment manager rather than this dialog's child manager, so it does
                // not depend on the seat dialog, which is dismissed right after.
                KickoutReasonDialog kickoutReasonDialog = new KickoutReasonDialog(seatManagerDialog.roomId, seatManagerDialog.userId);
                kickoutReasonDialog.show(seatManagerDialog.getParentFragmentManager(), kickoutReasonDialog.getTag());
                seatManagerDialog.dismiss();
                return;
            }
            case 3: {
                AchievementBean.AchievementBeanItem achievementBeanItem = (AchievementBean.AchievementBeanItem) obj;
                int defaultId = GlobalRankFragment.DEFAULT_ID;
                // A sender id of 0 gets a toast with the fixed text instead of a profile page.
                if (achievementBeanItem.getSender_user_info().getUser_id() == 0) {
                    ToastUtil.show("神秘人");
                    return;
                }
                // Uses the same "extraCommon" int extra that ConfirmClickHandler kind 3 uses for
                // this route, here through Router.build.
                Router.build("/module_main/PersonalHomePageActivity").withInt("extraCommon", achievementBeanItem.getSender_user_info().getUser_id()).navigation();
                return;
            }
            default:
                VerifyPasswordDialog.onCloseClick((VerifyPasswordDialog) obj, view);
                return;
        }
    }
}
