/*
 * Answers a confirm dialog about real-name authentication. Declining runs no code. Accepting opens
 * the real-name authentication screen through the router, then dismisses the wallet activity's
 * bindingHelper dialog.
 */
package app.wallet;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.wallet.ui.WalletActivity;

import app.dialog2.ConfirmDialog;
import router.Router;

public final class RealNameAuthCallback implements ConfirmDialog.ConfirmListener {
    public final FragmentActivity fragmentActivity;
    public final WalletActivity walletActivity;

    public RealNameAuthCallback(FragmentActivity fragmentActivity, WalletActivity walletActivity) {
        this.fragmentActivity = fragmentActivity;
        this.walletActivity = walletActivity;
    }

    @Override
    public final void negativeClick() {
    }

    @Override
    public final void positiveClick() {
        // Navigation starts before the dismiss and uses fragmentActivity as the context rather
        // than walletActivity.
        Router.build("/module_mine/RealNameAuthenticationActivity").navigation(this.fragmentActivity);
        // walletActivity.bindingHelper may be null, in which case there is nothing to dismiss.
        // dismissNow closes it synchronously.
        DialogFragment dialogFragment = this.walletActivity.bindingHelper;
        if (dialogFragment != null) {
            dialogFragment.dismissNow();
        }
    }
}
