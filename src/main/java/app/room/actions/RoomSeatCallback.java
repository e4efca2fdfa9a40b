/*
 * After a voice-room action completes, logs its code and message. It then launches a MoveSeatJob
 * on the fragment's room view model for the stored seat index.
 */
package app.room.actions;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment2;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class RoomSeatCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final RoomBaseFragment2 fragment;
    public final int seatIndex;

    public RoomSeatCallback(RoomBaseFragment2 fragment, int seatIndex) {
        this.fragment = fragment;
        this.seatIndex = seatIndex;
    }

    @Override
    public final void onCallback(int code, String msg) {
        int flag = RoomBaseFragment2.FLAG;
        RoomBaseFragment2 fragment = this.fragment;
        int seatIndex = this.seatIndex;
        com.blankj.utilcode.util.LogUtils.i("RoomBaseFragment", code + " " + msg);
        RoomBaseViewModel roomViewModel = fragment.getRoomViewModel();
        // The job is launched whatever the code is, so a failed action still leads to the seat
        // move. The third job argument is passed as null.
        app.viewmodel.ViewModelLaunch.launch(roomViewModel, new MoveSeatJob(roomViewModel, seatIndex, null));
    }
}
