/*
 * Click listener shared by several screens, where type selects the action and target must be an
 * instance of the class that case casts to. Types 0 to 3 act on a ChooseTimeDialog, a
 * SeatOwnerDialog, a LiveTitleView and a RechargeDialog. Any other value hands the target and the
 * clicked view to SelectTextHelper.b.
 */
package room.dialog;

import android.view.View;

import com.star.cosmo.room.view.title.LiveTitleView;
import com.star.cosmo.wallet.ui.WalletViewModel;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.widget.message.SelectTextHelper;

import kotlin.jvm.internal.Intrinsics;
import app.wallet.dialog.ChargeListObserver;
import app.wallet.dialog.RechargeDialog;
import app.wallet.ChargeListCoroutine;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(Object target, int type) {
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
                    ChooseTimeDialog chooseTimeDialog = (ChooseTimeDialog) target;
                    Intrinsics.checkNotNullParameter(chooseTimeDialog, "this$0");
                    // Sends the duration as the string "300"; TimeOptionClickListener sends "60"
                    // through the same method.
                    chooseTimeDialog.sendDuration("300");
                    return;
                }
            case 1:
                {
                    SeatOwnerDialog ownerDialog = (SeatOwnerDialog) target;
                    int stable = SeatOwnerDialog.$stable;
                    Intrinsics.checkNotNullParameter(ownerDialog, "this$0");
                    // The job runs in the dialog's lifecycleScope, so it is cancelled when the
                    // dialog's lifecycle reaches destroyed.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(ownerDialog), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new OwnerSelftCleanScoreContinuation(ownerDialog, null));
                    return;
                }
            case 2:
                {
                    LiveTitleView titleView = (LiveTitleView) target;
                    int stable = LiveTitleView.$stable;
                    Intrinsics.checkNotNullParameter(titleView, "this$0");
                    // With no listener set, the title click is dropped.
                    LiveTitleView.Listener listener = titleView.listener;
                    if (listener != null) {
                        listener.onTitleClick();
                    }
                    return;
                }
            case 3:
                {
                    RechargeDialog rechargeDialog = (RechargeDialog) target;
                    int stable = RechargeDialog.$stable;
                    Intrinsics.checkNotNullParameter(rechargeDialog, "this$0");
                    // Tab 1 is selected before the charge list for argument 1 is requested through
                    // the dialog's WalletViewModel.
                    rechargeDialog.selectTab(1);
                    WalletViewModel model = rechargeDialog.getWalletViewModel();
                    ChargeListObserver observer = new ChargeListObserver(rechargeDialog);
                    // The observer is built around the same RechargeDialog and handed to the
                    // coroutine together with the model.
                    app.viewmodel.ViewModelLaunch.launch(model, new ChargeListCoroutine(model, 1, observer, null));
                    return;
                }
            default:
                SelectTextHelper.b((SelectTextHelper) target, view);
                return;
        }
    }
}
