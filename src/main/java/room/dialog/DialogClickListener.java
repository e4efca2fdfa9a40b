/*
 * Click listener shared by two dialogs, where type chooses the action, and dialog must be of the
 * class that branch casts to, or a ClassCastException is thrown.
 */
package room.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialogFragment dialog;

    public DialogClickListener(BottomSheetDialogFragment dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BottomSheetDialogFragment dialog = this.dialog;
        // Type 0 expects a GameSingingDialog and calls startPlay(10). Any other type expects a
        // RoomConfigDialog, opens a RoomSettingDialog and closes the config dialog.
        switch (type) {
            case 0:
                {
                    GameSingingDialog singingDialog = (GameSingingDialog) dialog;
                    int stable = GameSingingDialog.$stable;
                    Intrinsics.checkNotNullParameter(singingDialog, "this$0");
                    singingDialog.startPlay(10);
                    return;
                }
            default:
                {
                    RoomConfigDialog configDialog = (RoomConfigDialog) dialog;
                    int stable = RoomConfigDialog.$stable;
                    Intrinsics.checkNotNullParameter(configDialog, "this$0");
                    RoomSettingDialog settingDialog = new RoomSettingDialog();
                    // The settings dialog goes on the parent fragment manager, not the config
                    // dialog's own, so dismissing the config dialog right after does not remove
                    // it.
                    settingDialog.show(configDialog.getParentFragmentManager(), settingDialog.getTag());
                    configDialog.dismiss();
                    return;
                }
        }
    }
}
