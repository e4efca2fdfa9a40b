/*
 * Click listener of a RoomConfigDialog that opens one of two PK dialogs. When useRoomDialog is
 * false it shows a PkDurationDialog whose time choice goes to RoomConfigDialog.ModeRequestLambda.
 * When true it shows a PkModelSwitchDialog for the room, with
 * RoomConfigDialog.RefreshRequestLambda as its callback, and keeps it in roomDialog.
 */
package room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.room.bean.RoomInfoBean;

import kotlin.jvm.internal.Intrinsics;

public final class RoomDialogClickListener implements View.OnClickListener {
    public final RoomConfigDialog fragment;
    public final boolean useRoomDialog;

    public RoomDialogClickListener(boolean isRoomDialog, RoomConfigDialog dialog) {
        useRoomDialog = isRoomDialog;
        fragment = dialog;
    }

    @Override
    public final void onClick(View v) {
        RoomConfigDialog dialog = fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        if (!useRoomDialog) {
            // Both branches require roomInfo and throw when it is null.
            Intrinsics.checkNotNull(dialog.roomInfo);
            PkDurationDialog timePickerDialog = new PkDurationDialog();
            // show only schedules the fragment transaction, so setting onTimeSelected right after
            // it still happens before the dialog appears.
            timePickerDialog.show(dialog.getParentFragmentManager(), timePickerDialog.getTag());

            // 设置时间回调
            timePickerDialog.onTimeSelected = new RoomConfigDialog.ModeRequestLambda(dialog, timePickerDialog);
        } else {
            RoomInfoBean roomInfo = dialog.roomInfo;
            Intrinsics.checkNotNull(roomInfo);
            RoomConfigDialog.RefreshRequestLambda refreshCallback = new RoomConfigDialog.RefreshRequestLambda(dialog);
            PkModelSwitchDialog modelDialog = new PkModelSwitchDialog(roomInfo, refreshCallback);
            dialog.roomDialog = modelDialog;
            FragmentManager parentFragmentManager = dialog.getParentFragmentManager();
            // The value stored just above is read back here, so the null branch below is not
            // taken.
            Fragment roomDialog = dialog.roomDialog;
            if (roomDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("roomDialog");
                roomDialog = null;
            }
            modelDialog.show(parentFragmentManager, roomDialog.getTag());
        }
    }
}
