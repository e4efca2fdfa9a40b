/*
 * Click listener whose target and action depend on clickType. Type 0 opens a MicSelectPopupDialog
 * from a MicRelationDialog, 1 shows a RoomBaseFragment's room notice in an InputConfirmPopupView,
 * 2 forwards to a ListDrawerPopupView's set listener, and any other value goes back in a
 * WalletActivityV2.
 */
package room.dialog;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.star.cosmo.room.view.drawer.ListDrawerPopupView;
import com.star.cosmo.wallet.ui.WalletActivityV2;

import kotlin.jvm.internal.Intrinsics;

public final class RoomBaseClickListener implements View.OnClickListener {
    // 点击类型
    public final int clickType;

    // 点击目标
    public final LifecycleOwner target;

    /**
     * target must be the type that clickType expects; onClick casts without checking, and a
     * mismatch throws ClassCastException.
     */
    public RoomBaseClickListener(LifecycleOwner target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String notice;
        switch (clickType) {
            case 0:
                MicRelationDialog micRelationDialog = (MicRelationDialog) target;
                Intrinsics.checkNotNullParameter(micRelationDialog, "this$0");

                // The popup is built with a MicRelationDialog.GroupNameUpdater for
                // micRelationDialog and is shown through that dialog's parent fragment manager.
                MicSelectPopupDialog micSelectPopupDialog = new MicSelectPopupDialog(new MicRelationDialog.GroupNameUpdater(micRelationDialog));
                micSelectPopupDialog.show(micRelationDialog.getParentFragmentManager(), micSelectPopupDialog.getTag());
                break;
            case 1: // 点击公告
                RoomBaseFragment roomBaseFragment = (RoomBaseFragment) target;
                Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");

                // notice is null when the view model holds no room info, and the popup is shown
                // either way.
                RoomInfoBean roomInfoBean = roomBaseFragment.getViewModel().roomInfo.d();
                if (roomInfoBean != null) {
                   notice = roomInfoBean.getNotice();
                } else {
                    notice = null;
                }

                // getContext is null once the fragment is detached, and the popup is still built
                // with that value.
                Context context = roomBaseFragment.getContext();
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.r = true;
                InputConfirmPopupView inputConfirmPopupView = new InputConfirmPopupView(context);
                inputConfirmPopupView.f = null;
                inputConfirmPopupView.g = notice;
                inputConfirmPopupView.h = null;
                inputConfirmPopupView.l = null;
                inputConfirmPopupView.popupInfo = popupInfo;
                inputConfirmPopupView.show();
                break;
            case 2:
                ListDrawerPopupView listDrawerPopupView = (ListDrawerPopupView) target;
                Intrinsics.checkNotNullParameter(listDrawerPopupView, "this$0");

                // 回调接口
                ListDrawerPopupView.OnSetListener onSet = listDrawerPopupView.onSet;
                // With no set listener, the click does nothing.
                if (onSet != null) {
                    onSet.onSetClick();
                }
                break;
            default:
                WalletActivityV2 walletActivityV2 = (WalletActivityV2) target;
                Intrinsics.checkNotNullParameter(walletActivityV2, "this$0");
                // Any clickType other than 0, 1 and 2 lands here.
                walletActivityV2.onBackPressed();
        }
    }
}
