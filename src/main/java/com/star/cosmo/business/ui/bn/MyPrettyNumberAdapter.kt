/*
 * Binds each MyPrettyNumberData into a grid cell showing the number, a remaining-time text and a
 * price label. The label reads as enabled when isActived() is true and as a use prompt otherwise.
 * The LoadMoreModule supplies the load-more footer that the hosting fragment drives. Taps on
 * buyPanel are delivered as child clicks to the fragment's child-click listener.
 */
package com.star.cosmo.business.ui.bn

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.business.R
import com.star.cosmo.business.data.MyPrettyNumberData

open class MyPrettyNumberAdapter() : BaseQuickAdapter<MyPrettyNumberData, BaseViewHolder>(
    R.layout.business_beautiful_number_recyclerview_item,
    null
), LoadMoreModule {
    init {
        // Registering the id here is what makes buyPanel taps reach setOnItemChildClickListener at
        // all.
        addChildClickViewIds(R.id.buyPanel)
    }
    override fun convert(holder: BaseViewHolder, item: MyPrettyNumberData) {
        holder.getView<TextView>(R.id.goods).text = item.number.toString()
        holder.getView<TextView>(R.id.goodsExpireDay).text = culDay(item)
        // Background and colors are set on every bind, so a recycled holder never shows styling
        // from another item.
        holder.getView<View>(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_pink_bg_img)
        holder.getView<TextView>(R.id.price).setTextColor(Color.parseColor("#FFFF4A7F"))
        holder.getView<TextView>(R.id.goodsExpireDay).setTextColor(Color.parseColor("#FFFF9DB2"))
        // Both branches assign the text, so a recycled holder cannot keep the previous item's
        // label.
        if (item.isActived()) {
            holder.getView<TextView>(R.id.price).text = "已启用"
        } else {
            holder.getView<TextView>(R.id.price).text = "立即使用"
        }
    }

    /**
     * Runs once per created holder, clearing any drawables the layout puts around the price text
     * before the first bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        viewHolder.getView<TextView>(R.id.price).text = "立即使用"
        viewHolder.getView<TextView>(R.id.price)
            .setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        return viewHolder
    }

    /**
     * startTime and endTime are treated as seconds and scaled to milliseconds in Long arithmetic.
     * Precision 2 keeps at most two units, e.g. a 90000-second gap gives 1 day 1 hour.
     */
    private fun culDay(item: MyPrettyNumberData): String {
        return TimeUtils.getFitTimeSpan(
            item.endTime * 1000L, item.startTime * 1000L, 2
        )
    }
}
