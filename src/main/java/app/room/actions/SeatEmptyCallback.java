/*
 * Action callback that only logs a seat-list-empty note with the code and message, with no retry
 * or UI change.
 */
package app.room.actions;

import app.room.create.RoomBaseActivity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class SeatEmptyCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public final void onCallback(int code, String message) {
        int flag = RoomBaseActivity.FLAG;
        com.blankj.utilcode.util.LogUtils.i("seat list is empty", code, message);
    }
}
