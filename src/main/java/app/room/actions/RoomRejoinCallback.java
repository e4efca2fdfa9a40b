/*
 * After a voice-room action completes, logs its code and message. It then launches a MoveSeatJob
 * on the activity's view model for the stored seat index.
 */
package app.room.actions;

import app.room.create.RoomBaseActivity;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class RoomRejoinCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final RoomBaseActivity activity;
    public final int seatIndex;

    public RoomRejoinCallback(RoomBaseActivity activity, int seatIndex) {
        this.activity = activity;
        this.seatIndex = seatIndex;
    }

    @Override
    public final void onCallback(int code, String msg) {
        int flag = RoomBaseActivity.FLAG;
        RoomBaseActivity fragment = this.activity;
        int seatIndex = this.seatIndex;
        com.blankj.utilcode.util.LogUtils.i("RoomBaseFragment", code + " " + msg);
        RoomBaseViewModel viewModel = fragment.getViewModel();
        // The job is launched whatever the code is, so a failed action still leads to the seat
        // move. The third job argument is passed as null.
        app.viewmodel.ViewModelLaunch.launch(viewModel, new MoveSeatJob(viewModel, seatIndex, null));
    }
}
