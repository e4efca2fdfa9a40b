/*
 * Shows operation log entries. Each string item is parsed with Html.fromHtml, so markup tags
 * become styled text in tv_log, and LoadMoreModule lets more pages be appended.
 */
package com.star.cosmo.room.adapter.rank.room

import android.app.Activity
import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R

/**
 * 操作日志
 */
class OpLogListAdapter(
    val activity: Activity,
    layoutResId: Int,
    data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(
    layoutResId, data
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        val log = holder.getView<TextView>(R.id.tv_log)
        log.text = Html.fromHtml(item)
    }
}
