/*
 * Routes four click actions by an integer kind, casting the owner to the kind's type when the
 * click arrives. Kind 0 forwards a PurchaseDialog confirm to its listener without dismissing. Kind
 * 1 opens a user card for a MessageEntity's userId. Kind 2 raises the count in a
 * GameBoxPurchaseCoinDialog's text field. Any other kind launches ToggleManagerBlock on a
 * SeatManagerDialog's lifecycle scope. Kinds 1 and 2 mirror ActionClickHandler kind 1 and
 * PanelClickHandler kind 1, so changes to one usually belong in its twin.
 */
package app.dialog2;

import android.view.View;

import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import room.dialog.GameBoxPurchaseCoinDialog;
import room.dialog.SeatManagerDialog;
import room.dialog.ToggleManagerBlock;

import kotlin.collections.CollectionsKt;

import app.room.databinding.LargeBaseBinding;

import app.data.UserDataManager;

import java.util.List;

public final class QuantityClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public QuantityClickHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Used when the entity is null. String.valueOf then gives "null", which toIntOrNull
        // rejects, so no card opens.
        String noUserId = null;
        Object obj = this.owner;
        switch (i) {
            case 0: {
                PurchaseDialog purchaseDialog = (PurchaseDialog) obj;
                int defaultId = PurchaseDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseDialog, "this$0");
                PurchaseDialog.PurchaseListener listener = purchaseDialog.listener;
                if (listener != null) {
                    listener.confirm();
                }
                return;
            }
            case 1: {
                TRTCVoiceRoomDef.UserInfo userInfo = (MessageEntity) obj;
                String str = String.valueOf(userInfo != null ? userInfo.userId : noUserId);
                if (kotlin.text.StringsKt.toIntOrNull(str) != null) {
                    List list = CollectionsKt.listOf(str);
                    // Same as ActionClickHandler kind 1, except that the manager comes from
                    // UserDataManager.Companion.get() rather than getInstance().
                    app.data.UserCard.show(str, UserDataManager.Companion.get(), list, false);
                }
                return;
            }
            case 2: {
                GameBoxPurchaseCoinDialog gameBoxPurchaseCoinDialog = (GameBoxPurchaseCoinDialog) obj;
                int defaultId = GameBoxPurchaseCoinDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameBoxPurchaseCoinDialog, "this$0");
                LargeBaseBinding largeBaseBinding = gameBoxPurchaseCoinDialog.binding;
                if (largeBaseBinding != null) {
                    // Throws NumberFormatException when the field is empty or holds anything but a
                    // whole number.
                    int parseInt = Integer.parseInt(largeBaseBinding.editText.getText().toString());
                    // The ceiling is 9999: at 9999 nothing changes, and at 41 the field becomes
                    // 42. Together with the floor of 1 in PanelClickHandler kind 1, the two
                    // buttons never step a value outside 1 to 9999.
                    if (parseInt < 9999) {
                        parseInt++;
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
            default: {
                SeatManagerDialog seatManagerDialog = (SeatManagerDialog) obj;
                int defaultId = SeatManagerDialog.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seatManagerDialog, "this$0");
                boolean isManager = seatManagerDialog.isManager;
                // The value is 3 when the user is currently a manager and 2 otherwise. It is
                // passed together with the current flag to ToggleManagerBlock, which runs through
                // kotlinx.coroutines.BuildersKt.launch.
                int i3 = isManager ? 3 : 2;
                // The coroutine is tied to the dialog's lifecycleScope, so it is cancelled if the
                // dialog is destroyed before it finishes. launch returns at once, so the click
                // does not wait for the work.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(seatManagerDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleManagerBlock(seatManagerDialog, i3, isManager, null));
                return;
            }
        }
    }
}
