/*
 * Click listener shared by three screens. The mode given at construction selects the fragment type
 * it casts to and the action. Mode 0 starts CountMicSwitchScore for a MicCountDialog. Mode 1 shows
 * a RoomFragment's loading view and launches ChatStatusContinuation with a value chosen from the
 * public chat status. Any other mode opens an input popup built with the room notice from
 * RoomBaseFragment2's view model.
 */
package room.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class RoomActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    /**
     * The fragment must be the type the mode expects, or the cast in onClick throws
     * ClassCastException.
     */
    public RoomActionClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = mode;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                MicCountDialog this$0 = (MicCountDialog) fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Passes the dialog's onMic value as it stands at click time, in the dialog's
                // lifecycle scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CountMicSwitchScore(this$0.onMic, this$0, null));
                return;
            case 1:
                RoomFragment this$02 = (RoomFragment) fragment;
                int i2 = RoomFragment.FLAG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Status 2 launches with 1 and any other status with 2, e.g. status 1 sends 2.
                // Both paths show the loading view first.
                if (this$02.roomInfo.getPublic_chat_status() == 2) {
                    LoadingViewKt.toggleVisibility(this$02.getLoadingView(), true);
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$02), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatStatusContinuation(this$02, 1, null));
                    return;
                }
                LoadingViewKt.toggleVisibility(this$02.getLoadingView(), true);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this$02), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChatStatusContinuation(this$02, 2, null));
                return;
            default:
                RoomBaseFragment2 this$03 = (RoomBaseFragment2) fragment;
                int i3 = RoomBaseFragment2.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The room info may be null; then null is used as the notice.
                RoomInfoBean value = this$03.getRoomViewModel().roomInfoLiveData.d();
                String notice = value != null ? value.getNotice() : null;
                Context context = this$03.getContext();
                // A new PopupInfo is created on each click and handed to the popup below.
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.r = true;
                // getContext() is passed as is and is null when the fragment is detached.
                InputConfirmPopupView inputConfirmPopupView = new InputConfirmPopupView(context);
                inputConfirmPopupView.f = null;
                inputConfirmPopupView.g = notice;
                inputConfirmPopupView.h = null;
                inputConfirmPopupView.l = null;
                inputConfirmPopupView.popupInfo = popupInfo;
                inputConfirmPopupView.show();
                return;
        }
    }
}
