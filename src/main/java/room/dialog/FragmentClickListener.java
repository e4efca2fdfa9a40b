package room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.wallet.dialog.FirstChargePurchaseDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 was RaffleResultDialog's list click, and any other kind casts the owner to FirstChargePurchaseDialog.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int actionKind;
    public final DialogFragment owner;

    public FragmentClickListener(DialogFragment fragment, int kind) {
        this.actionKind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.actionKind;
        DialogFragment fragment = this.owner;
        switch (kind) {
            case 0:
                // The box result's list click of room.dialog.RaffleResultDialog, a left-out copy:
                // the built com.star.cosmo.room.ui.dialog.BoxObtainDialog keeps its dialog open on
                // that click itself.
                return;
            default:
                BottomSheetDialogFragment dialog = (FirstChargePurchaseDialog) fragment;
                int defaultType = FirstChargePurchaseDialog.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The other kind simply closes the purchase dialog.
                dialog.dismiss();
                return;
        }
    }
}
