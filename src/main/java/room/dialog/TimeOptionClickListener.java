/*
 * Click listener shared by two dialogs, where type chooses the action. Type 0 sends a "60"
 * duration from a ChooseTimeDialog. Any other type, from a SeatOwnerDialog, opens a
 * ChooseTimeDialog for the same roomInfo and seatIndex and then dismisses the owner dialog.
 */
package room.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TimeOptionClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialogFragment dialog;

    public TimeOptionClickListener(BottomSheetDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BottomSheetDialogFragment dialog = this.dialog;
        // The cast in each branch fails with ClassCastException if dialog is not the class that
        // branch expects.
        switch (type) {
            case 0:
                {
                    ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog) dialog;
                    Intrinsics.checkNotNullParameter(chooseTimeDialog, "this$0");
                    chooseTimeDialog.sendDuration("60");
                    return;
                }
            default:
                {
                    SeatOwnerDialog ownerDialog = (SeatOwnerDialog) dialog;
                    int stable = SeatOwnerDialog.$stable;
                    Intrinsics.checkNotNullParameter(ownerDialog, "this$0");
                    ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog(ownerDialog.roomInfo, ownerDialog.seatIndex);
                    // Shown on the parent fragment manager before dismiss, so the new dialog
                    // survives the owner dialog closing.
                    chooseTimeDialog.show(ownerDialog.getParentFragmentManager(), chooseTimeDialog.getTag());
                    ownerDialog.dismiss();
                    return;
                }
        }
    }
}
