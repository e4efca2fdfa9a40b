/*
 * Runs after the voice room finishes leaving the current room. It logs the result and tells the
 * view model to exit the room. It then stores the seat index and room id as exitResult and
 * finishes the host activity.
 */
package app.room.actions;

import android.app.Activity;

import app.room.create.RoomBaseActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import kotlin.Pair;

public final class ExitRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final RoomBaseActivity fragment;
    public final int seatIndex;
    public final String roomId;

    public ExitRoomCallback(RoomBaseActivity fragment, int seatIndex, String roomId) {
        this.fragment = fragment;
        this.seatIndex = seatIndex;
        this.roomId = roomId;
    }

    @Override
    public final void onCallback(int code, String msg) {
        RoomBaseActivity fragment = this.fragment;
        int seatIndex = this.seatIndex;
        String roomId = this.roomId;
        com.blankj.utilcode.util.LogUtils.i(code, msg);
        // These steps run whatever the code is, so a failed exit still leads to the view model
        // exit and to finish.
        fragment.getViewModel().exitRoom(fragment.getRoomId());
        fragment.exitResult = new Pair<>(seatIndex, roomId);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
