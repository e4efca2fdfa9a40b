/*
 * Selection listener for a bottom list. It toasts the chosen text, writes it into the pkTimeText
 * field of the owning PkDurationDialog and closes the list.
 */
package room.dialog;

import app.dialog2.BottomListDialog;
import app.room.databinding.PunishmentDialogBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtil;

public final class PkFirstTimeCallback implements BottomListDialog.ItemSelectListener {
    public final PkDurationDialog durationDialog;
    public final BottomListDialog dialog;

    public PkFirstTimeCallback(PkDurationDialog pkDurationDialog, BottomListDialog bottomListDialog) {
        this.durationDialog = pkDurationDialog;
        this.dialog = bottomListDialog;
    }

    @Override
    public final void onItemSelected(String s) {
        ToastUtil.show(s);
        // Throws if the duration dialog's view has not been created yet, before the field is set
        // or the list is closed.
        PunishmentDialogBaseBinding binding = this.durationDialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Writes the raw chosen text; parseDurationSeconds can turn it into seconds later.
        binding.pkTimeText.setText(s);
        // Closes only the list this listener was built with; the duration dialog stays open.
        this.dialog.dismiss();
    }
}
