/*
 * On a category pick, stores the category id in the create-room view model and then launches a job
 * in that view model with the same id.
 */
package app.room.create;

import app.room.LiveCategoryAdapter;

import app.viewmodel.ViewModelLaunch;

import com.star.cosmo.room.bean.RoomSettingBean;
import com.star.cosmo.room.ui.create.CreateRoomViewModel;

public final class CategorySelectListener implements LiveCategoryAdapter.OnCategorySelectListener {

    public final LiveSeatFragment fragment;

    public CategorySelectListener(LiveSeatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCategorySelected(RoomSettingBean.RoomSetting.Category category) {
        LiveSeatFragment target = this.fragment;
        // The id is stored before the job starts, so the view model already holds the new category
        // while the job runs.
        target.getViewModel().categoryId.k(category.getId());
        CreateRoomViewModel model = target.getViewModel();
        int id = category.getId();
        ViewModelLaunch.launch(model, new SelectCategoryJob(model, 1, id, null));
    }
}
