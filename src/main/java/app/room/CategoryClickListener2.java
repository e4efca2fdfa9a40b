/*
 * Handles a tap on a category row in RoomCategoryAdapter. It clears every category's flag, flips
 * the tapped one, reports it and redraws the list.
 */
package app.room;

import android.view.View;

import com.star.cosmo.room.bean.RoomSettingBean;

import java.util.Iterator;

public final class CategoryClickListener2 implements View.OnClickListener {

    public final RoomCategoryAdapter adapter;

    public final RoomSettingBean.RoomSetting.Category item;

    public CategoryClickListener2(RoomCategoryAdapter adapter, RoomSettingBean.RoomSetting.Category item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RoomCategoryAdapter adapter = this.adapter;
        RoomSettingBean.RoomSetting.Category item = this.item;
        Iterator<RoomSettingBean.RoomSetting.Category> it = adapter.getData().iterator();
        while (it.hasNext()) {
            it.next().setSelect(false);
        }
        // The loop above also cleared this item, so isSelect() reads false here. The toggle
        // therefore always leaves the tapped row selected, and tapping an already selected row
        // keeps it selected.
        item.setSelect(!item.isSelect());
        RoomCategoryAdapter.OnCategorySelectListener onCategorySelectListener = adapter.listener;
        if (onCategorySelectListener != null) {
            onCategorySelectListener.onCategorySelected(item);
        }
        // A full refresh is needed because the row that lost its highlight is not tracked.
        adapter.notifyDataSetChanged();
    }
}
