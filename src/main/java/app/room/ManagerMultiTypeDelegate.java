package app.room;

import cn.renbetia.melody.R;

import com.star.cosmo.room.bean.ManagerSettingEntity;

import java.util.List;

/**
 * Types 1 and 2 use the title layout, and types 3 and 4 use the content layout.
 */
public final class ManagerMultiTypeDelegate extends i6.a_2<ManagerSettingEntity> {

    public ManagerMultiTypeDelegate() {
        super(0);
        a.put(1, R.layout.room_item_manager_title);
        a.put(3, R.layout.room_item_manager_content);

        a.put(2, R.layout.room_item_manager_title);
        a.put(4, R.layout.room_item_manager_content);
    }

    // Item view type of the entry at the given position
    @Override
    public int a(int position, List data) {
        // The entity's type is used directly as the view type, so it must be one of the four
        // registered above.
        return ((ManagerSettingEntity) data.get(position)).getType();
    }

}
