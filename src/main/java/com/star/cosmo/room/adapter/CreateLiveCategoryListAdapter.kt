/*
 * Shows room categories as tappable text chips with a single selection. In convert, each
 * Category's isSelect flag picks the chip's background and text color. A tap clears every flag,
 * marks the tapped item, reports it to the ClickCallBack and redraws the whole list.
 */
package com.star.cosmo.room.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.RoomSettingBean

class CreateLiveCategoryListAdapter(
    layoutResId: Int,
    data: MutableList<RoomSettingBean.RoomSetting.Category>?,
    callBack: ClickCallBack?
) :
    BaseQuickAdapter<RoomSettingBean.RoomSetting.Category, BaseViewHolder>(layoutResId, data) {
    private var mClick: ClickCallBack? = null

    init {
        mClick = callBack
    }

    override fun convert(holder: BaseViewHolder, item: RoomSettingBean.RoomSetting.Category) {
        // Both branches style the view because rows are recycled, and a reused row must not keep
        // the look of the row it showed before.
        if (item.isSelect) {
            holder.getView<TextView>(R.id.tv_text)
                .setBackgroundResource(R.drawable.room_shape_live_corner_12_d6f75c_bg)
            holder.getView<TextView>(R.id.tv_text)
                .setTextColor(context.resources.getColor(com.star.cosmo.base.R.color.base_colorAccent_2))
        } else {
            holder.getView<TextView>(R.id.tv_text)
                .setBackgroundResource(R.drawable.room_shape_live_corner_12_ffffff_bg)
            holder.getView<TextView>(R.id.tv_text)
                .setTextColor(context.resources.getColor(com.tencent.qcloud.tuicore.R.color.white))
        }
        holder.getView<TextView>(R.id.tv_text).text = item.name
        holder.itemView.setOnClickListener {
            cleanStatus()
            // cleanStatus has just set this flag to false, so the toggle always sets it to true;
            // tapping the selected chip again keeps it selected.
            item.isSelect = !item.isSelect
            mClick?.onClick(item)
            notifyDataSetChanged()
        }
    }


    /**
     * Only the flags change here, with no redraw, so a caller needs notifyDataSetChanged before
     * the change shows.
     */
    fun cleanStatus() {
        data.forEach {
            it.isSelect = false
        }
    }


    interface ClickCallBack {
        fun onClick(bean: RoomSettingBean.RoomSetting.Category)
    }

}
