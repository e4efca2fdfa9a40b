/*
 * Binds categories into text chips whose background and text colour follow each item's select
 * flag. Each chip gets a CategoryClickListener2, which makes the tapped chip the only selection
 * and reports it to the listener.
 */
package app.room;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.room.create.CategorySelectListener;

import cn.renbetia.melody.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.star.cosmo.room.bean.RoomSettingBean;

import java.util.ArrayList;

public final class RoomCategoryAdapter extends BaseQuickAdapter {

    public final OnCategorySelectListener listener;

    public interface OnCategorySelectListener {
        void onCategorySelected(RoomSettingBean.RoomSetting.Category category);
    }

    public RoomCategoryAdapter(ArrayList arrayList, CategorySelectListener categorySelectListener) {
        super(R.layout.room_item_create_party_category, arrayList);
        // A CategorySelectListener is stored as OnCategorySelectListener, so that type must
        // implement the interface. Null is allowed, because the click listener checks for it.
        this.listener = categorySelectListener;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        RoomSettingBean.RoomSetting.Category item = (RoomSettingBean.RoomSetting.Category) obj;
        // Both branches set the background and the colour, so a recycled chip never keeps the
        // other state's look.
        if (item.isSelect()) {
            ((TextView) holder.getView(R.id.tv_text)).setBackgroundResource(R.drawable.room_shape_live_corner_12_d6f75c_bg);
            ((TextView) holder.getView(R.id.tv_text)).setTextColor(getContext().getResources().getColor(R.color.base_colorAccent_2));
        } else {
            ((TextView) holder.getView(R.id.tv_text)).setBackgroundResource(R.drawable.room_shape_live_corner_12_ffffff_bg);
            ((TextView) holder.getView(R.id.tv_text)).setTextColor(getContext().getResources().getColor(com.tencent.qcloud.tuicore.R.color.white));
        }
        ((TextView) holder.getView(R.id.tv_text)).setText(item.getName());
        holder.itemView.setOnClickListener(new CategoryClickListener2(this, item));
    }
}
