/*
 * Voice-room action callback for RoomBaseFragment2 that always tears the room down. It logs the
 * code and message, requests exitRoom for the current room, stores the event's room id and the
 * user id as the pending exit, and finishes the host activity when there is one.
 */
package app.room.actions;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class StartRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment2 fragment;
    public final StartRoomEvent event;
    public final String userId;

    public StartRoomCallback(RoomBaseFragment2 fragment, StartRoomEvent roomEvent, String userId) {
        this.fragment = fragment;
        this.event = roomEvent;
        this.userId = userId;
    }

    @Override
    public final void onCallback(int i, String str) {
        RoomBaseFragment2 fragment = this.fragment;
        // If the captured fragment, event or user id is null, these checks throw before the room
        // is exited.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StartRoomEvent roomEvent = this.event;
        Intrinsics.checkNotNullParameter(roomEvent, "$roomEvent");
        String userId = this.userId;
        Intrinsics.checkNotNullParameter(userId, "$it2");
        LogUtils.e(i, str);
        fragment.getRoomViewModel().exitRoom(fragment.getRoomId());
        // The pending exit is recorded after exitRoom is requested, and it uses the event's room
        // id rather than getRoomId.
        fragment.pendingRoomExit = new Pair<>(roomEvent.getRoomId(), userId);
        Activity activity = fragment.getActivity();
        // A detached fragment has no activity, so nothing is finished then.
        if (activity != null) {
            activity.finish();
        }
    }
}
