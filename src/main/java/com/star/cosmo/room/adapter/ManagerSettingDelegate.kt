/*
 * Maps each entity's type field to a row layout: 1 and 2 use the title layout, and 3 and 4 use the
 * content layout. The raw type value is also the view type, so ManagerSettingAdapter's branches on
 * itemViewType see the same numbers.
 */
package com.star.cosmo.room.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.ManagerSettingEntity

class ManagerSettingDelegate : BaseMultiTypeDelegate<ManagerSettingEntity>() {
    init {
        addItemType(1, R.layout.room_item_manager_title)
        addItemType(3, R.layout.room_item_manager_content)
        addItemType(2, R.layout.room_item_manager_title)
        addItemType(4, R.layout.room_item_manager_content)
    }
    override fun getItemType(data: List<ManagerSettingEntity>, position: Int): Int {
        return data[position].type
    }
}
