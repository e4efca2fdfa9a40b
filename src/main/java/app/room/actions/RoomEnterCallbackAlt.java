/*
 * Completion callback for a voice-room action started from RoomBaseFragment. For any result it
 * logs the code and message and leaves the fragment's current room. It then stores the target
 * room's id with the given string as pendingRoomExit and finishes the host activity.
 */
package app.room.actions;

import android.app.Activity;

import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RoomEnterCallbackAlt implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment seatFragment;
    public final PartyListBean.Room room;
    /**
     * String stored next to the target room's id in pendingRoomExit.
     */
    public final String roomId;

    public RoomEnterCallbackAlt(RoomBaseFragment seatFragment, PartyListBean.Room room, String roomId) {
        this.seatFragment = seatFragment;
        this.room = room;
        this.roomId = roomId;
    }

    @Override
    public final void onCallback(int repeatSessionLimit, String str2) {
        RoomBaseFragment fragment = this.seatFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PartyListBean.Room room = this.room;
        Intrinsics.checkNotNullParameter(room, "$room");
        String str3 = this.roomId;
        Intrinsics.checkNotNullParameter(str3, "$it2");
        com.blankj.utilcode.util.LogUtils.i(repeatSessionLimit, str2);
        fragment.getRoomViewModel().leaveRoom(fragment.getRoomId());
        // Records the destination pair before finishing; it holds the target room's id, not the
        // current one.
        fragment.pendingRoomExit = new Pair<>(room.getRoom_id(), str3);
        Activity activity = fragment.getActivity();
        // When the fragment is already detached, getActivity is null and no activity is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
