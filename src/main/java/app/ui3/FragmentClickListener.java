/*
 * Dispatches clicks from several fragments by actionId, each branch casting fragment to the type
 * it expects. Id 0 closes the bind dialog and 1 lowers the count in a compose dialog. Id 2 opens a
 * MessageDialog for the tonality billboard URL, and 3 either runs ClearPasswordContinuation or
 * opens room info, depending on whether the room needs a password. Any other id opens a
 * SeatOwnerDialog for the current room. New dialogs are shown on the parent fragment manager, so
 * they sit beside the clicked dialog rather than inside it.
 */
package app.ui3;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.star.cosmo.room.bean.RoomInfoBean;

import app.config.WebUrls;
import app.databinding.MineDialogBoxComposesBinding;
import app.dialog.ComposeBoxDialog;
import com.star.cosmo.room.utils.RoomManager;
import app.room.actions.OpenMicListener;
import app.room.actions.RoomHostFragment;
import room.dialog.ClearPasswordContinuation;
import room.dialog.GameSingingDialog;
import room.dialog.MessageDialog;
import room.dialog.RoomConfigDialog;
import room.dialog.RoomInfoDialog;
import room.dialog.SeatOwnerDialog;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                BindChannelDialog bindChannelDialog = (BindChannelDialog) fragment;
                int defaultMode = BindChannelDialog.defaultMode;
                Intrinsics.checkNotNullParameter(bindChannelDialog, "this$0");
                bindChannelDialog.dismiss();
                return;
            case 1:
                ComposeBoxDialog composeBoxDialog = (ComposeBoxDialog) fragment;
                int defaultValue = ComposeBoxDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(composeBoxDialog, "this$0");
                MineDialogBoxComposesBinding binding = composeBoxDialog.binding;
                // binding is assigned elsewhere in ComposeBoxDialog; a click before that throws an
                // uninitialized-property exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A count text that is not an integer counts as 0. The count
                // never drops below 1: "3" becomes "2", and "1" stays.
                int parseInt;
                try {
                    parseInt = Integer.parseInt(binding.count.getText().toString());
                } catch (NumberFormatException e) {
                    parseInt = 0;
                }
                // Zero and negative counts also fail this test, so "-2" or "abc" leave the text
                // unchanged.
                if (parseInt > 1) {
                    int newCount = parseInt - 1;
                    // binding is read and null-checked again before the new count is written.
                    MineDialogBoxComposesBinding updatedBinding = composeBoxDialog.binding;
                    if (updatedBinding != null) {
                        updatedBinding.count.setText(String.valueOf(newCount));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 2:
                GameSingingDialog gameSingingDialog = (GameSingingDialog) fragment;
                int initialFlag = GameSingingDialog.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(gameSingingDialog, "this$0");
                MessageDialog messageDialog = new MessageDialog(WebUrls.tonalityBillboardUrl);
                // The new dialog hasn't been added yet, so getTag returns null and it is shown
                // without a tag.
                messageDialog.show(gameSingingDialog.getParentFragmentManager(), messageDialog.getTag());
                return;
            case 3:
                RoomConfigDialog roomConfigDialog = (RoomConfigDialog) fragment;
                int defaultFlag = RoomConfigDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(roomConfigDialog, "this$0");
                RoomInfoBean roomInfoBean = roomConfigDialog.roomInfo;
                // roomInfo must be set before this click; a null value throws here.
                Intrinsics.checkNotNull(roomInfoBean);
                if (roomInfoBean.is_need_pwd()) {
                    // The coroutine runs in the dialog's lifecycle scope, so it is cancelled when
                    // that lifecycle is destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(roomConfigDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearPasswordContinuation(roomConfigDialog, null));
                    return;
                }
                RoomInfoBean roomInfoBean2 = roomConfigDialog.roomInfo;
                Intrinsics.checkNotNull(roomInfoBean2);
                RoomInfoDialog roomInfoDialog = new RoomInfoDialog(roomInfoBean2);
                roomInfoDialog.show(roomConfigDialog.getParentFragmentManager(), roomInfoDialog.getTag());
                return;
            default:
                RoomHostFragment roomHostFragment = (RoomHostFragment) fragment;
                int noFlag = RoomHostFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(roomHostFragment, "this$0");
                // roomInfo may not have a value yet; in that case the click does nothing.
                RoomInfoBean value = roomHostFragment.getViewModel().roomInfo.getValue();
                if (value != null) {
                    // The seat index is read from the shared RoomManager instance at click time.
                    SeatOwnerDialog seatOwnerDialog = new SeatOwnerDialog(value, RoomManager.Holder.getInstance().seat.seatIndex, 0, OpenMicListener.NONE);
                    seatOwnerDialog.show(roomHostFragment.getParentFragmentManager(), seatOwnerDialog.getTag());
                    return;
                }
                return;
        }
    }
}
