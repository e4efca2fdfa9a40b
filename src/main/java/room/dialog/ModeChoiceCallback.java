/*
 * Turns the two outcomes of a seat-mode dialog into a call to the owning RoomConfigDialog's
 * onModeChange callback: confirming reports mode 2 and cancelling reports mode 1. Each outcome
 * also shows a toast naming the chosen mode.
 */
package room.dialog;

import kotlin.jvm.functions.Function1;

import toast.ToastUtil;

public final class ModeChoiceCallback implements SeatModeDialog.OnSeatActionListener {
    public final RoomConfigDialog configDialog;

    public ModeChoiceCallback(RoomConfigDialog roomConfigDialog) {
        this.configDialog = roomConfigDialog;
    }

    @Override
    public final void onSeatConfirmed() {
        // onModeChange may be unset; then only the toast appears.
        Function1 function1 = this.configDialog.onModeChange;
        if (function1 != null) {
            function1.invoke(2);
        }
        ToastUtil.show("申请模式");
    }

    @Override
    public final void onSeatCancelled() {
        Function1 function1 = this.configDialog.onModeChange;
        if (function1 != null) {
            function1.invoke(1);
        }
        ToastUtil.show("自由模式");
    }
}
