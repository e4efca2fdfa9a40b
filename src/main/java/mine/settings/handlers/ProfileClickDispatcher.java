/*
 * Shared click listener whose actionType selects both the behaviour and the expected class of
 * target. With 0 it backs out of EditPersonalProfileActivity, with 1 it raises the coin count in a
 * GamePurchaseCoinDialog, and with 2 it swaps a RoomConfigDialog for a MicCountDialog. Any other
 * value backs out of a CommentActivity. A target of the wrong class makes the cast throw
 * ClassCastException.
 */
package mine.settings.handlers;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.star.cosmo.mine.ui.settings.EditPersonalProfileActivity;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.square.ui.CommentActivity;

import app.room.databinding.GamePurchaseCoinBinding;
import kotlin.jvm.internal.Intrinsics;
import room.dialog.GamePurchaseCoinDialog;
import com.star.cosmo.room.ui.dialog.MicCountDialog;
import room.dialog.RoomConfigDialog;

public final class ProfileClickDispatcher implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public ProfileClickDispatcher(Object obj, int actionType) {
        this.actionType = actionType;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionType = this.actionType;
        // Stays null unless case 2 finds room info.
        Integer seatScoreStatus = null;
        Object obj = this.target;
        switch (actionType) {
            case 0: {
                ComponentActivity activity = (EditPersonalProfileActivity) obj;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            case 1: {
                GamePurchaseCoinDialog dialog = (GamePurchaseCoinDialog) obj;
                int count = GamePurchaseCoinDialog.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                GamePurchaseCoinBinding binding = dialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The count text must hold a plain integer; anything else makes parseInt throw
                // NumberFormatException.
                int amount = Integer.parseInt(binding.countText.getText().toString());
                // Increments by one and caps at 9999: 9998 becomes 9999, while 9999 is left
                // unchanged and the text is not rewritten.
                if (amount < 9999) {
                    amount++;
                    // binding is read again rather than reused, and it throws if it was never set.
                    GamePurchaseCoinBinding binding2 = dialog.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.countText.setText(String.valueOf(amount));
                }
                return;
            }
            case 2: {
                RoomConfigDialog dialog = (RoomConfigDialog) obj;
                int flag = RoomConfigDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                RoomInfoBean roomInfoBean = dialog.roomInfo;
                Integer roomId;
                if (roomInfoBean != null) {
                    roomId = roomInfoBean.getRoom_id();
                } else {
                    roomId = null;
                }
                // Throws NullPointerException when roomInfo or its room id is null, so this action
                // needs room info loaded first.
                Intrinsics.checkNotNull(roomId);
                int roomIdValue = roomId;
                RoomInfoBean roomInfoBean2 = dialog.roomInfo;
                if (roomInfoBean2 != null) {
                    seatScoreStatus = roomInfoBean2.getSeat_score_status();
                }
                // The seat score status follows the same rule: a null value throws before any
                // dialog is shown.
                Intrinsics.checkNotNull(seatScoreStatus);
                int seatScoreStatusValue = seatScoreStatus;
                MicCountDialog micCountDialog = new MicCountDialog(roomIdValue, seatScoreStatusValue);
                // The new dialog goes on the parent fragment manager, and then this dialog
                // dismisses itself, so one replaces the other.
                micCountDialog.show(dialog.getParentFragmentManager(), micCountDialog.getTag());
                dialog.dismiss();
                return;
            }
            default: {
                ComponentActivity activity = (CommentActivity) obj;
                int zero = CommentActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
        }
    }
}
