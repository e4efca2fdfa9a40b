/*
 * Binds system messages into rows of the same layout that notice items use. It reads the title,
 * content and a live flag from each message's system-message attachment. Items not marked as
 * initialised are logged and skipped before any view is touched. Title and content are hidden when
 * empty, and the bottom area with its divider is shown only for live messages. No child click ids
 * are registered here.
 */
package com.star.cosmo.message.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.db.AttachSystemMessageBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.R
import com.star.cosmo.common.R as ResR

class SystemMessageAdapter : BaseQuickAdapter<XMessage, BaseViewHolder>(R.layout.message_recyclerview_item_system_message, null) {

    override fun convert(holder: BaseViewHolder, item: XMessage) {
        if (!item.isInit) {
            LogUtils.e("no init")
            return
        }

        // The cast relies on every initialised message in this list carrying an
        // AttachSystemMessageBody, and a null or different attachment makes it throw.
        val attachSystemMessageBody = item.attachObject as AttachSystemMessageBody
        val title = holder.getView<TextView>(ResR.id.title)
        val content = holder.getView<TextView>(R.id.content)
        val timeline = holder.getView<TextView>(R.id.timeline)
        holder.getView<ImageView>(R.id.avatar).setImageResource(R.mipmap.message_avatar_photo_img)
        val bottom = holder.getView<View>(R.id.bottom)
        val bottomLine = holder.getView<View>(R.id.bottomLine)

        // createTime is scaled from seconds to milliseconds for the formatter, so 3600 becomes
        // 3600000.
        timeline.text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime * 1000L)

        if (attachSystemMessageBody.title.isNullOrEmpty()) {
            title.visibility = View.GONE
        } else {
            title.visibility = View.VISIBLE
            title.text = attachSystemMessageBody.title
        }

        if (attachSystemMessageBody.content.isNullOrEmpty()) {
            content.visibility = View.GONE
        } else {
            content.visibility = View.VISIBLE
            content.text = attachSystemMessageBody.content
        }

        // isLive alone decides whether the bottom area and its divider line appear, and the two
        // always toggle together.
        if (!attachSystemMessageBody.isLive) {
            bottom.visibility = View.GONE
            bottomLine.visibility = View.GONE
        } else {
            bottom.visibility = View.VISIBLE
            bottomLine.visibility = View.VISIBLE
        }
    }
}
