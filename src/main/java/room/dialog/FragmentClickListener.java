/*
 * Click listener for two dialog fragments, selected by actionKind. Kind 0 removes a
 * BoxObtainDialog's posted dismissRunnable from its content view and leaves the dialog open. Any
 * other kind closes a FirstChargePurchaseDialog with dismiss.
 */
package room.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.room.databinding.RoomDialogBoxObtainBinding;
import com.star.cosmo.room.ui.dialog.BoxObtainDialog;
import app.wallet.dialog.FirstChargePurchaseDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 casts the owner to BoxObtainDialog (the built twin of RaffleResultDialog), and any other kind to FirstChargePurchaseDialog.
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
                BoxObtainDialog resultDialog = (BoxObtainDialog) fragment;
                Intrinsics.checkNotNullParameter(resultDialog, "this$0");
                RoomDialogBoxObtainBinding roomDialogBoxObtainBinding = resultDialog.binding;
                if (roomDialogBoxObtainBinding != null) {
                    // removeCallbacks drops the runnable only if it was posted to this same view
                    // and has not yet run. If it has already run, the call has no effect.
                    roomDialogBoxObtainBinding.contentView.removeCallbacks(resultDialog.dismissRunnable);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                BottomSheetDialogFragment dialog = (FirstChargePurchaseDialog) fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Every kind other than 0 lands here and closes the purchase dialog.
                dialog.dismiss();
                return;
        }
    }
}
