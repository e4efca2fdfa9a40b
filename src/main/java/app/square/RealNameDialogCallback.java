/*
 * Button callbacks for a CommonDialog owned by com.star.cosmo.square.ui.SquareFragment. The
 * positive button routes to RealNameAuthenticationActivity from the fragment's host activity and
 * then dismisses the fragment's dialog; the negative button does nothing.
 */
package app.square;

import com.star.cosmo.square.ui.SquareFragment;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.Postcard;

import com.star.cosmo.common.dialog.CommonDialog;
import router.Router;

public final class RealNameDialogCallback implements CommonDialog.ClickCallBack {
    public final SquareFragment fragment;

    public RealNameDialogCallback(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }

    @Override // com.star.cosmo.common.dialog.CommonDialog.ClickCallBack
    public final void negativeClick() {
    }

    @Override // com.star.cosmo.common.dialog.CommonDialog.ClickCallBack
    public final void positiveClick() {
        Postcard build = Router.build("/module_mine/RealNameAuthenticationActivity");
        SquareFragment squareFragment = this.fragment;
        build.navigation(squareFragment.getActivity());
        DialogFragment dialogFragment = squareFragment.dialog;
        // The dialog may already be null. dismissNow removes it at once rather than in a later
        // fragment transaction.
        if (dialogFragment != null) {
            dialogFragment.dismissNow();
        }
    }
}
