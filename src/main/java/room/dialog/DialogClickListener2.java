/*
 * One click listener serves two dialogs, and clickType picks which one the dialog field holds.
 * With 0 it flips a stored game-box animation flag in the default MMKV store and has the
 * GameBoxDialog redraw. With any other value it reads the PK and punishment duration labels of a
 * PkDurationDialog, turns each into seconds and hands both to that dialog's onTimeSelected
 * callback. The dialog must be a GameBoxDialog for 0 and a PkDurationDialog otherwise, or the cast
 * fails with ClassCastException.
 */
package room.dialog;

import android.view.View;

import com.tencent.mmkv.MMKV;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.room.databinding.PunishmentDialogBaseBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int clickType;
    public final BottomSheetDialogFragment dialog;

    public DialogClickListener2(BottomSheetDialogFragment BottomSheetDialogFragment, int i) {
        this.clickType = i;
        this.dialog = BottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        BottomSheetDialogFragment dialogFragment = this.dialog;
        // Only 0 has its own case, so 1, 2 or any other value all go to the PK duration branch.
        switch (i) {
            case 0:
                GameBoxDialog gameBoxDialog = (GameBoxDialog) dialogFragment;
                Intrinsics.checkNotNullParameter(gameBoxDialog, "this$0");
                // Toggle the game box animation setting
                boolean decodeBool = MMKV.defaultMMKV().decodeBool("enable.game.box.animation");
                // decodeBool gives false for a key never written, so the first tap stores true;
                // each later tap stores the opposite of what it reads.
                MMKV.defaultMMKV().encode("enable.game.box.animation", !decodeBool);
                // Called after the write, so the refresh sees the new value.
                gameBoxDialog.refreshAnimationState();
                return;
            default:
                PkDurationDialog pkDurationDialog = (PkDurationDialog) dialogFragment;
                Intrinsics.checkNotNullParameter(pkDurationDialog, "this$0");
                PunishmentDialogBaseBinding punishmentDialogBaseBinding = pkDurationDialog.binding;
                if (punishmentDialogBaseBinding != null) {
                    // The PK time is parsed first and becomes the callback's first argument; the
                    // punishment time is the second.
                    int parseDurationSeconds = PkDurationDialog.parseDurationSeconds(punishmentDialogBaseBinding.pkTimeText.getText().toString());
                    PunishmentDialogBaseBinding punishmentDialogBaseBinding2 = pkDurationDialog.binding;
                    if (punishmentDialogBaseBinding2 != null) {
                        int parseDurationSeconds2 = PkDurationDialog.parseDurationSeconds(punishmentDialogBaseBinding2.punishmentTimeText.getText().toString());
                        Function2<? super Integer, ? super Integer, Unit> function2 = pkDurationDialog.onTimeSelected;
                        // With no callback set, the parsed values are dropped and the dialog stays
                        // open.
                        if (function2 != null) {
                            function2.invoke(Integer.valueOf(parseDurationSeconds), Integer.valueOf(parseDurationSeconds2));
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // A binding that was never set throws here, naming the "binding" property.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
