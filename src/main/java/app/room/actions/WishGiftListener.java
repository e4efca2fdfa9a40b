/*
 * Handles a tap on a wish gift. It refuses when the current user owns the room. Otherwise it opens
 * a RoomSelectGiftDialog built with the room info, the current seat and the wish, shown as a popup
 * with its own settings.
 */
package app.room.actions;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.utils.RoomManager;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.Wish;
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog;
import app.room.create.RoomBaseActivity;
import com.star.cosmo.room.view.wish.WishView;

import display.DisplayUtil;
import toast.ToastUtil;

public final class WishGiftListener implements WishView.OnWishGiftListener {

    public final RoomBaseActivity activity;

    public WishGiftListener(RoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onWishGift(Wish wish) {
        RoomInfoBean bean = RoomManager.INSTANCE.getInstance().getRoomInfo();
        SeatBean seat = RoomManager.INSTANCE.getInstance().seat;
        RoomManager.INSTANCE.getInstance();
        // Compares the user's own id with the room owner's id. An owner gets a toast saying they
        // cannot gift themselves, and no dialog opens.
        if (RoomManager.getSelfId() == bean.getOwner_id()) {
            ToastUtil.show("无法送礼给自己");
            return;
        }
        RoomBaseActivity fragment = activity;
        fragment.getContext();
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.s = false;
        Boolean bool = Boolean.FALSE;
        popupInfo.i = bool;
        popupInfo.d = Boolean.TRUE;
        popupInfo.p = true;
        popupInfo.h = DisplayUtil.dpToPx(fragment.getContext(), 15.0f);
        FragmentActivity requireActivity = fragment.requireActivity();
        BasePopupView dialog = new RoomSelectGiftDialog(requireActivity, null, bean, null, seat, wish);
        // The popup settings are attached to the dialog before show is called.
        dialog.popupInfo = popupInfo;
        dialog.show();
    }
}
