package app.square;

import com.star.cosmo.square.ui.SquareFragment;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.Postcard;

import app.dialog2.ConfirmDialog;
import router.Router;

/**
 * Confirm handler for the SquareFragment dialog. Cancelling does nothing.
 */
public final class RealNameDialogCallback implements ConfirmDialog.ConfirmListener {
    public final SquareFragment fragment;

    public RealNameDialogCallback(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }

    @Override // app.dialog2.ConfirmDialog.ConfirmListener
    public final void negativeClick() {
    }

    @Override // app.dialog2.ConfirmDialog.ConfirmListener
    public final void positiveClick() {
        Postcard build = Router.build("/module_mine/RealNameAuthenticationActivity");
        SquareFragment squareFragment = this.fragment;
        // Navigation starts first, then the dialog is dismissed synchronously. Nothing is
        // dismissed if the fragment holds no dialog.
        build.navigation(squareFragment.getActivity());
        DialogFragment dialogFragment = squareFragment.dialog;
        if (dialogFragment != null) {
            dialogFragment.dismissNow();
        }
    }
}
