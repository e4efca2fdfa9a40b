package room.dialog;

import app.dialog2.BottomListDialog;
import app.room.databinding.PunishmentDialogBaseBinding;
import mm.Intrinsics;
import zc.ToastUtil;

/**
 * Puts the picked item into punishmentTimeText and then closes the list.
 */
public final class PkSecondTimeCallback implements BottomListDialog.ItemSelectListener {
    public final PkDurationDialog durationDialog;
    public final BottomListDialog dialog;

    public PkSecondTimeCallback(PkDurationDialog pkDurationDialog, BottomListDialog bottomListDialog) {
        this.durationDialog = pkDurationDialog;
        this.dialog = bottomListDialog;
    }

    @Override
    public final void onItemSelected(String s) {
        ToastUtil.a(s);
        PunishmentDialogBaseBinding binding = this.durationDialog.binding;
        // binding must already be set by onCreateView; if it is not, throw null ends the call
        // before dismiss.
        if (binding == null) {
            Intrinsics.m("binding");
            throw null;
        }
        binding.punishmentTimeText.setText(s);
        this.dialog.dismiss();
    }
}
