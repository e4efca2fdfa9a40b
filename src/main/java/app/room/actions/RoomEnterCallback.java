/*
 * Completion callback for a voice-room action started from RoomBaseFragment2. Whatever code it
 * gets, it logs the code and message and leaves the current room through the view model. It then
 * records the target room's id and the given string as the fragment's pendingRoomExit and finishes
 * the host activity.
 */
package app.room.actions;

import android.app.Activity;

import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RoomEnterCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment2 fragment;
    public final PartyListBean.Room room;
    /**
     * String stored as the second element of pendingRoomExit, after the target room id.
     */
    public final String roomId;

    public RoomEnterCallback(RoomBaseFragment2 roomBaseFragment2, PartyListBean.Room room, String str) {
        this.fragment = roomBaseFragment2;
        this.room = room;
        this.roomId = str;
    }

    @Override
    public final void onCallback(int code, String str) {
        RoomBaseFragment2 fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PartyListBean.Room room = this.room;
        Intrinsics.checkNotNullParameter(room, "$room");
        String str2 = this.roomId;
        Intrinsics.checkNotNullParameter(str2, "$it2");
        com.blankj.utilcode.util.LogUtils.i(code, str);
        fragment.getRoomViewModel().leaveRoom(fragment.getRoomId());
        // The pair holds the target room's id, not the id of the room just left, and is set before
        // the activity is finished.
        fragment.pendingRoomExit = new Pair<>(room.getRoom_id(), str2);
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, and then nothing is finished, though the room was
        // still left.
        if (activity != null) {
            activity.finish();
        }
    }
}
