/*
 * Binds PrettyNumberData items into load-more list rows that show the number, price and days,
 * coloured pink for status 0 and grey otherwise.
 */
package com.star.cosmo.business.ui.bn

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.business.R
import com.star.cosmo.business.data.PrettyNumberData

open class BeautifulNumberAdapter :
    BaseQuickAdapter<PrettyNumberData, BaseViewHolder>(R.layout.business_beautiful_number_recyclerview_item),
    LoadMoreModule {
    init {
        // Registering buyPanel makes the adapter's child-click listener fire for taps on it.
        // Without this, those taps are not reported to that listener.
        addChildClickViewIds(R.id.buyPanel)
    }

    override fun convert(holder: BaseViewHolder, item: PrettyNumberData) {
        holder.getView<TextView>(R.id.goods).text = item.number.toString()
        // When priceItem is null, only the number is set. The price, days and colours keep
        // whatever the recycled row last showed.
        val priceItem = item.priceItem ?: return
        holder.getView<TextView>(R.id.goodsExpireDay).text = "${priceItem.days}天"
        holder.getView<TextView>(R.id.price).text = priceItem.price.toString()
        // Any status other than 0, including unexpected values, falls into the grey branch.
        if (item.status == 0) {
            holder.getView<View>(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_pink_bg_img)
            holder.getView<TextView>(R.id.price).setTextColor(Color.parseColor("#FFFF4A7F"))
            holder.getView<TextView>(R.id.goodsExpireDay).setTextColor(Color.parseColor("#FFFF9DB2"))
        } else {
            holder.getView<View>(R.id.goodsBackground).setBackgroundResource(R.mipmap.business_beautiful_number_grey_bg_img)
            holder.getView<TextView>(R.id.price).setTextColor(Color.parseColor("#333333"))
            holder.getView<TextView>(R.id.goodsExpireDay).setTextColor(Color.parseColor("#FFD8D8D8"))
        }
    }

}
