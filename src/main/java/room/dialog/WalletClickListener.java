/*
 * Click listener for two screens, where type chooses the action. Type 0 takes a LoudSpeakerDialog
 * and navigates to the wallet route through ARouter. Any other type takes a WalletActivity and
 * starts a recharge. The recharge first shows the loading view, then calls the WalletViewModel's
 * first or second channel method depending on paymentMethod, passing the selected amount and a
 * callback that wraps the activity.
 */
package room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.ui.dialog.LoudSpeakerDialog;
import com.star.cosmo.wallet.ui.WalletActivity;
import com.star.cosmo.wallet.ui.WalletViewModel;

import kotlin.jvm.internal.Intrinsics;
import app.wallet.RechargeCallback;
import app.wallet.WeChatPayCallback;

public final class WalletClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public WalletClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    Fragment fragment = (LoudSpeakerDialog) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // requireActivity throws IllegalStateException if the dialog is no longer
                    // attached; otherwise the host activity is used as the navigation context.
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.requireActivity());
                    return;
                }
            default:
                {
                    WalletActivity activity = (WalletActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    int paymentMethod = activity.paymentMethod;
                    // ViewModelLazy creates the WalletViewModel on the first getValue and returns
                    // that same instance afterwards.
                    ViewModelLazy viewModel = activity.viewModelLazy;
                    // amounts are sent divided by 100
                    if (paymentMethod == 0) {
                        LoadingViewKt.toggleVisibility(activity.getLoading(), true);
                        ((WalletViewModel) viewModel.getValue()).rechargeByFirstChannel(activity.getSelectedAmount() / 100, null, new RechargeCallback(activity));
                    } else {
                        LoadingViewKt.toggleVisibility(activity.getLoading(), true);
                        ((WalletViewModel) viewModel.getValue()).rechargeBySecondChannel(activity.getSelectedAmount() / 100, null, new WeChatPayCallback(activity));
                    }
                    return;
                }
        }
    }
}
