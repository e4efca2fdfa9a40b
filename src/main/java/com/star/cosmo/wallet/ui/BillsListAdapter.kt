/*
 * Binds Bill entries to list rows in a BaseQuickAdapter that supports load-more paging. Each row
 * shows the direction with its trade description, a signed diamond amount, and the creation day.
 */
package com.star.cosmo.wallet.ui

import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.wallet.R
import com.star.cosmo.wallet.bean.Bill

class BillsListAdapter :
    BaseQuickAdapter<Bill, BaseViewHolder>(R.layout.wallet_recyclerview_item_bills),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Bill) {
        // Only genre 1 counts as income (收入, "+"); every other genre, including unknown ones, is
        // shown as expense (支出, "-").
        if (item.genre == 1) {
            holder.getView<TextView>(R.id.title).text = "收入--" + item.tradeCodeDesc
            holder.getView<TextView>(R.id.subTitle).text = "+" + item.diamond + "钻石"
        } else {
            holder.getView<TextView>(R.id.title).text = "支出--" + item.tradeCodeDesc
            holder.getView<TextView>(R.id.subTitle).text = "-" + item.diamond + "钻石"
        }
        // createTime is in seconds, so it is scaled to milliseconds before formatting; for
        // example, 1700000000 becomes 1700000000000.
        holder.getView<TextView>(R.id.content)
            .text = TimeUtils.millis2String(item.createTime * 1000L, "yyyy-MM-dd")
    }

}
