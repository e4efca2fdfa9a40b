/*
 * Click handler shared by three dialogs, where the type given at construction picks both the
 * branch and the class the host is cast to. Type 0 raises the quantity in a ComposeBoxDialog's
 * input by one, up to the owned item count. Type 1 opens a MessageDialog for
 * WebUrls.tonalityJackpotUrl from a GameSingingDialog. Any other value opens a MicRelationDialog
 * from a RoomConfigDialog. A host of the wrong class for its type throws ClassCastException on the
 * first click.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.databinding.MineDialogBoxComposesBinding;
import com.star.cosmo.room.utils.RoomManager;

import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.room.bean.RoomInfoBean;

import app.config.WebUrls;
import kotlin.jvm.internal.Intrinsics;
import room.dialog.GameSingingDialog;
import room.dialog.MessageDialog;
import room.dialog.MicRelationDialog;
import room.dialog.RoomConfigDialog;
import toast.ToastUtil;

public final class BoxComposeClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch, so it must match the class of host: each branch casts host
     * without checking.
     */
    public final int type;

    public BoxComposeClickListener(DialogFragment dialogFragment, int i) {
        this.type = i;
        this.host = dialogFragment;
    }

    public final DialogFragment host;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ComposeBoxDialog composeDialog = (ComposeBoxDialog) this.host;
                Intrinsics.checkNotNullParameter(composeDialog, "this$0");
                MineDialogBoxComposesBinding mineDialogBoxComposesBinding = composeDialog.binding;
                if (mineDialogBoxComposesBinding != null) {
                    int parseInt;
                    // Text that is empty or not an int counts as 0, so with item_num 5 a click on
                    // "abc" writes 1.
                    try {
                        parseInt = Integer.parseInt(mineDialogBoxComposesBinding.etInputNum.getText().toString());
                    } catch (NumberFormatException e) {
                        parseInt = 0;
                    }
                    BoxItemBean.Item item = composeDialog.item;
                    int item_num = item != null ? item.getItem_num() : 0;
                    // The cap is the owned item_num, which is 0 when there is no item, so nothing
                    // increments then; input "5" with item_num 5 stays 5. Setting the text fires
                    // the text watcher that ComposeBoxDialog registers on etInputNum, and that
                    // watcher recomputes the dialog's count.
                    if (parseInt < item_num) {
                        int nextCount = parseInt + 1;
                        MineDialogBoxComposesBinding mineDialogBoxComposesBinding2 = composeDialog.binding;
                        if (mineDialogBoxComposesBinding2 != null) {
                            mineDialogBoxComposesBinding2.etInputNum.setText(String.valueOf(nextCount));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                GameSingingDialog singingDialog = (GameSingingDialog) this.host;
                int initialFlag = GameSingingDialog.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(singingDialog, "this$0");
                MessageDialog messageDialog = new MessageDialog(WebUrls.tonalityJackpotUrl);
                // Shown on the parent fragment manager, so the message dialog is not a child of
                // the singing dialog.
                messageDialog.show(singingDialog.getParentFragmentManager(), messageDialog.getTag());
                return;
            default:
                RoomConfigDialog configDialog = (RoomConfigDialog) this.host;
                int defaultFlag = RoomConfigDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(configDialog, "this$0");
                RoomManager.RoomEngine roomEngine = RoomManager.Companion;
                String userId = roomEngine.getInstance().userInfo.getUserId();
                roomEngine.getInstance();
                String hostUserId = String.valueOf(RoomManager.getHostSeatUserId());
                // The toast and early return happen only when all three hold: the user is not the
                // room owner, hostSeatRequired is set, and the user's id differs from the host
                // seat's. An owner goes on, and so does any user when the flag is off.
                if (!roomEngine.getInstance().isRoomOwner() && roomEngine.getInstance().hostSeatRequired && !Intrinsics.areEqual(userId, hostUserId)) {
                    ToastUtil.show("您当前不在主持人位置");
                    return;
                }
                RoomInfoBean roomInfoBean = configDialog.roomInfo;
                Intrinsics.checkNotNull(roomInfoBean);
                MicRelationDialog micRelationDialog = new MicRelationDialog(roomInfoBean);
                // The new dialog is shown on the parent fragment manager before the config dialog
                // is dismissed, so it does not go away with it.
                micRelationDialog.show(configDialog.getParentFragmentManager(), micRelationDialog.getTag());
                configDialog.dismiss();
                return;
        }
    }
}
