/*
 * Turns manager add and remove actions from the list adapter into SetAdminJob runs on the settings
 * screen's view model. Both handlers read the view model and room id from the activity at each
 * call, then launch the job through ViewModelLaunch. They differ only in the last argument they
 * pass.
 */
package app.room.manager;

import app.viewmodel.ViewModelLaunch;

import app.room.ManagerAdapter;
import com.star.cosmo.room.ui.manager.ManagerSettingActivity;
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel;

public final class ManagerRoleListener implements ManagerAdapter.ManagerActionListener {

    public final ManagerSettingActivity activity;

    public ManagerRoleListener(ManagerSettingActivity managerSettingActivity) {
        this.activity = managerSettingActivity;
    }

    @Override
    public final void onAddManager(int id) {
        ManagerSettingActivity managerSettingActivity = this.activity;
        ManagerSettingViewModel viewModel = managerSettingActivity.getViewModel();
        int roomId = managerSettingActivity.getRoomId();
        // Adding passes 0 as the last argument, and removal passes 1.
        ViewModelLaunch.launch(viewModel, (scope, continuation) -> new SetAdminJob(viewModel, roomId, id, 0).run(continuation));
    }

    @Override
    public final void onRemoveManager(int id) {
        ManagerSettingActivity managerSettingActivity = this.activity;
        ManagerSettingViewModel viewModel = managerSettingActivity.getViewModel();
        int roomId = managerSettingActivity.getRoomId();
        ViewModelLaunch.launch(viewModel, (scope, continuation) -> new SetAdminJob(viewModel, roomId, id, 1).run(continuation));
    }
}
