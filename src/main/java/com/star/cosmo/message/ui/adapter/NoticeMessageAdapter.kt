/*
 * Binds system notice items into rows of the shared system-message layout. Every row gets a fixed
 * avatar image and a relative time computed from the item's timestamp in seconds. The title,
 * content and image views appear only when their text or path is non-empty, and are hidden
 * otherwise. The bottom action area and its divider appear only when the item has a navi value,
 * and clicks on that area reach the adapter's child click listener.
 */
package com.star.cosmo.message.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.ktx.loadImage
import com.star.cosmo.message.R
import com.star.cosmo.message.data.bean.NoticeItem
import com.star.cosmo.common.R as ResR

class NoticeMessageAdapter : BaseQuickAdapter<NoticeItem, BaseViewHolder>(R.layout.message_recyclerview_item_system_message, null) {

    init {
        addChildClickViewIds(R.id.bottom)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeItem) {
        // The title id comes from the common module's resources, imported as ResR, while all other
        // ids belong to this module.
        val title = holder.getView<TextView>(ResR.id.title)
        val content = holder.getView<TextView>(R.id.content)
        val timeline = holder.getView<TextView>(R.id.timeline)
        val bottom = holder.getView<View>(R.id.bottom)
        val bottomLine = holder.getView<View>(R.id.bottomLine)

        holder.getView<ImageView>(R.id.avatar).setImageResource(R.mipmap.message_avatar_photo_img)
        timeline.text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime * 1000L)

        // Each optional view is set to VISIBLE or GONE on every bind, because rows are recycled
        // and a view hidden for an earlier item must be shown again.
        if (item.title.isNullOrEmpty()) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
            title.text = item.title
        }

        if (item.content.isNullOrEmpty()) {
            content.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
            content.text = item.content
        }

        if (item.imgPath.isNullOrEmpty()) {
            holder.getView<View>(R.id.ivImage).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.ivImage).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.ivImage).loadImage(item.imgPath)
        }

        if (item.navi == null) {
            bottom.visibility = View.GONE
            bottomLine.visibility = View.GONE
        } else {
            bottom.visibility = View.VISIBLE
            bottomLine.visibility = View.VISIBLE
        }
    }

}
