/*
 * Chooses each manager row's layout from the entry's getType(): types 1 and 2 get the title
 * layout, and types 3 and 4 get the content layout.
 */
package app.room;

import cn.renbetia.melody.R;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import java.util.List;

public final class ManagerMultiTypeDelegate extends com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<ManagerSettingEntity> {

    public ManagerMultiTypeDelegate() {
        super();
        addItemType(1, R.layout.room_item_manager_title);
        addItemType(3, R.layout.room_item_manager_content);

        // Types 2 and 4 reuse the layouts of types 1 and 3 but stay separate view types, so
        // ManagerAdapter can bind them differently.
        addItemType(2, R.layout.room_item_manager_title);
        addItemType(4, R.layout.room_item_manager_content);
    }

    // Item view type of the entry at the given position
    @Override
    public int getItemType(List<? extends ManagerSettingEntity> data, int position) {
        return data.get(position).getType();
    }

}
