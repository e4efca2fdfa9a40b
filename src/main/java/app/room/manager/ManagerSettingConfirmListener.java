/*
 * Loads the next page of the room's user list when the adapter asks for more. On each load-more
 * callback it reads the settings activity's view model and room id, then launches a
 * RoomUserListJob for them.
 */
package app.room.manager;

import app.viewmodel.ViewModelLaunch;

import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;

public final class ManagerSettingConfirmListener implements com.chad.library.adapter.base.listener.OnLoadMoreListener {

    public final ManagerSettingActivity activity;

    public ManagerSettingConfirmListener(ManagerSettingActivity managerSettingActivity) {
        this.activity = managerSettingActivity;
    }

    @Override
    public final void onLoadMore() {
        ManagerSettingActivity this$0 = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        ManagerSettingViewModel viewModel = this$0.getViewModel();
        int roomId = this$0.getRoomId();
        // The room id is read at each call, not cached in the listener.
        ViewModelLaunch.launch(viewModel, (scope, continuation) -> new RoomUserListJob(viewModel, roomId).run(continuation));
    }
}
