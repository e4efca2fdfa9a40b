/*
 * One click listener shared by several screens: the type code fixed at construction picks the
 * branch, and target is cast to the class that branch expects. Type 0 asks through a confirm
 * dialog whether to clear a mic counter, and 1 starts a room coroutine behind a loading view. Type
 * 2 flips a settings frame's visibility, 3 forwards to a title view's listener, and every other
 * code starts a wallet recharge.
 */
package room.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.star.cosmo.common.cos.ThirdPartyConfig;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.ui.music.MusicRoomActivity;
import com.star.cosmo.room.view.title.LiveTitleView;
import com.star.cosmo.wallet.bean.ChargeList;
import com.star.cosmo.wallet.ui.WalletViewModel;

import config.AppConfigHolder;
import kotlin.jvm.internal.Intrinsics;
import app.wallet.WalletPayCoroutine;
import app.wallet.dialog.RechargeDialog;
import app.wallet.dialog.WalletChargeCallback;
import app.wallet.dialog.WalletChargeSuccessCallback;
import app.wallet.dialog.WalletH5PayCallback;
import app.dialog2.ConfirmDialog;
import app.room.databinding.SettingsBinding;
import app.ui2.ViewExtensionsKt;

public final class OnClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int type;

    /**
     * The target must match the type code, or the first click throws ClassCastException. For
     * example, type 1 with anything but a RoomFragment fails, but only when clicked, not at
     * construction.
     */
    public OnClickDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        boolean z = false;
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                MicCountDialog micCountDialog = (MicCountDialog) obj;
                Intrinsics.checkNotNullParameter(micCountDialog, "this$0");
                // The new confirm dialog is stored in the mic counter dialog's listAdapter field
                // before it is shown. The tag passed to show is read from that same new dialog
                // before it has been added to any fragment manager, so no tag is set.
                ConfirmDialogListener2 confirmDialogListener2 = new ConfirmDialogListener2(micCountDialog);
                ConfirmDialog confirmDialog = new ConfirmDialog();
                confirmDialog.content = "是否立即清空麦位计数";
                confirmDialog.confirmText = "确定";
                confirmDialog.cancelText = "取消";
                confirmDialog.listener = confirmDialogListener2;
                micCountDialog.listAdapter = confirmDialog;
                FragmentManager childFragmentManager = micCountDialog.getChildFragmentManager();
                Fragment shownDialog = micCountDialog.listAdapter;
                Intrinsics.checkNotNull(shownDialog);
                confirmDialog.show(childFragmentManager, shownDialog.getTag());
                return;
            case 1:
                RoomFragment roomFragment = (RoomFragment) obj;
                int roomDefaultIndex = RoomFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(roomFragment, "this$0");
                // The loading view is shown before launch. RoomCoroutineAction runs in the
                // fragment's lifecycle scope, so it is cancelled if that lifecycle is destroyed.
                LoadingViewKt.toggleVisibility(roomFragment.getLoadingView(), true);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(roomFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RoomCoroutineAction(roomFragment, null));
                return;
            case 2:
                SettingsBinding settingsBinding = (SettingsBinding) obj;
                int musicDefaultIndex = MusicRoomActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_initView");
                View frameLayout = settingsBinding.frameLayout;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "flValue");
                // Visibility 0 is View.VISIBLE, so a visible frame is hidden and an invisible or
                // gone one is shown. Each click flips the state.
                if (frameLayout.getVisibility() == 0) {
                    z = true;
                }
                ViewExtensionsKt.setVisible(frameLayout, !z);
                return;
            case 3:
                LiveTitleView liveTitleView = (LiveTitleView) obj;
                int titleDefaultIndex = LiveTitleView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(liveTitleView, "this$0");
                LiveTitleView.Listener listener = liveTitleView.listener;
                // With no registered listener the click is ignored.
                if (listener != null) {
                    listener.onClick();
                    return;
                }
                return;
            default:
                RechargeDialog rechargeDialog = (RechargeDialog) obj;
                Intrinsics.checkNotNullParameter(rechargeDialog, "this$0");
                // Tab 0 charges directly. Other tabs choose between an H5 payment and a charge
                // with a success callback, depending on the third-party config. Each path shows
                // the loading dialog first and needs selectedCharge to be set; otherwise
                // checkNotNull throws.
                if (rechargeDialog.selectedTab == 0) {
                    LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), true);
                    WalletViewModel walletViewModel = rechargeDialog.getWalletViewModel();
                    ChargeList.Charge charge = rechargeDialog.selectedCharge;
                    Intrinsics.checkNotNull(charge);
                    walletViewModel.charge(charge.getId(), null, new WalletChargeCallback(rechargeDialog));
                    return;
                }
                ThirdPartyConfig thirdPartyConfig = AppConfigHolder.thirdPartyConfig;
                // thirdPartyConfig is a late-initialized holder field. Reading it before it is
                // assigned throws UninitializedPropertyAccessException instead of falling through
                // to another payment path.
                if (thirdPartyConfig == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thirdPartyConfig");
                    throw null;
                }
                if (thirdPartyConfig.isH5Pay()) {
                    LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), true);
                    WalletViewModel walletViewModel2 = rechargeDialog.getWalletViewModel();
                    ChargeList.Charge charge2 = rechargeDialog.selectedCharge;
                    Intrinsics.checkNotNull(charge2);
                    int id = charge2.getId();
                    WalletH5PayCallback walletH5PayCallback = new WalletH5PayCallback(rechargeDialog);
                    // The H5 path runs WalletPayCoroutine through the view model's launch helper,
                    // passing the charge id and the fixed code 3. The other two paths call view
                    // model methods directly.
                    app.viewmodel.ViewModelLaunch.launch(walletViewModel2, new WalletPayCoroutine(walletViewModel2, id, 3, walletH5PayCallback, null));
                    return;
                }
                LoadingViewKt.toggleVisibility(rechargeDialog.getLoadingDialog(), true);
                WalletViewModel walletViewModel3 = rechargeDialog.getWalletViewModel();
                ChargeList.Charge charge3 = rechargeDialog.selectedCharge;
                Intrinsics.checkNotNull(charge3);
                walletViewModel3.chargeWithSuccess(charge3.getId(), null, new WalletChargeSuccessCallback(rechargeDialog));
                return;
        }
    }
}
