/*
 * Handles the two buttons of a MessageDialog for a RoomConfigDialog: cancel closes the parent's
 * confirmDialog, and confirm passes an empty title to the parent's onTitleChange callback.
 */
package room.dialog;

import androidx.fragment.app.DialogFragment;

import app.dialog2.MessageDialog;
import kotlin.jvm.functions.Function1;

// 确定弹窗回调
public final class ConfirmDialogListener implements MessageDialog.ConfirmListener {

    public final RoomConfigDialog parent;

    public ConfirmDialogListener(RoomConfigDialog dialog) {
        parent = dialog;
    }

    // 点击取消
    @Override
    public final void negativeClick() {
        // Does nothing when confirmDialog was never set.
        DialogFragment dialogFragment = parent.confirmDialog;
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }
    }

    // 点击确定
    @Override
    public final void  positiveClick() {
        // Confirm does not dismiss confirmDialog here. It only calls onTitleChange with "", and
        // nothing happens when that callback is null.
        Function1 onTitleChange = parent.onTitleChange;
        if (onTitleChange != null) {
            onTitleChange.invoke("");
        }
    }
}
