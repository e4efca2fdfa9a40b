package app.room.manager;

import androidx.datastore.preferences.protobuf.y0_2;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;

public final class ManagerSettingConfirmListener implements m6.f_2 {

    public final ManagerSettingActivity activity;

    public ManagerSettingConfirmListener(ManagerSettingActivity managerSettingActivity) {
        this.activity = managerSettingActivity;
    }

    /**
     * Starts a RoomUserListJob for the room id read at the moment of the call. No room id is
     * stored in this listener.
     */
    @Override
    public final void a() {
        ManagerSettingActivity this$0 = this.activity;
        mm.k_2.f(this$0, "this$0");
        ManagerSettingViewModel viewModel = this$0.getViewModel();
        int roomId = this$0.getRoomId();
        y0_2.e(viewModel, new RoomUserListJob(viewModel, roomId, null));
    }
}
