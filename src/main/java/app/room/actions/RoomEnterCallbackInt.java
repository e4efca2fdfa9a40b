/*
 * Completion callback that carries a bare int room id instead of a room object. For any result it
 * logs, leaves the RoomBaseFragment2's current room, stores the id with the given string as
 * pendingRoomExit, and finishes the host activity.
 */
package app.room.actions;

import android.app.Activity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class RoomEnterCallbackInt implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment2 fragment;
    /**
     * Target room id, stored as the first element of the pending pair.
     */
    public final int roomId;
    public final String name;

    public RoomEnterCallbackInt(RoomBaseFragment2 roomBaseFragment2, int roomId, String str) {
        this.fragment = roomBaseFragment2;
        this.roomId = roomId;
        this.name = str;
    }

    @Override
    public final void onCallback(int code, String str) {
        RoomBaseFragment2 fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String str2 = this.name;
        Intrinsics.checkNotNullParameter(str2, "$it2");
        com.blankj.utilcode.util.LogUtils.i(code, str);
        fragment.getRoomViewModel().leaveRoom(fragment.getRoomId());
        // The int id is boxed to Integer to go in the pair.
        fragment.pendingRoomExit = new Pair<>(Integer.valueOf(roomId), str2);
        Activity activity = fragment.getActivity();
        // If the fragment is detached, the activity is null and is not finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
