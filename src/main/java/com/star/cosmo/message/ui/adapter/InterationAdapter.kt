/*
 * Binds interaction messages into list rows, choosing what to show from the runtime type of each
 * message's attachment. A comment-style body takes its avatar and name from its sender, while a
 * follow body carries its own avatar and nickname. Both show the body's message text and a
 * relative time. Taps on the avatar and on the row panel reach the adapter's child click listener.
 */
package com.star.cosmo.message.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.db.AttachAttentionBody
import com.star.cosmo.common.db.AttachBody
import com.star.cosmo.common.db.XMessage
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.message.R

class InterationAdapter : BaseQuickAdapter<XMessage, BaseViewHolder>(R.layout.message_interaction_recyclerview_item, null) {

    init {
        addChildClickViewIds(R.id.avatar)
        addChildClickViewIds(R.id.itemPanel)
    }


    override fun convert(holder: BaseViewHolder, item: XMessage) {
        // Messages without an attachment, or whose attachment is neither of the two types below,
        // leave the row unbound.
        if (item.attachObject == null) {
            return
        }

        when (item.attachObject) {
            is AttachBody -> {
                (item.attachObject as AttachBody).let {
                    // The row is filled only when a sender with a non-empty nickname exists, which
                    // is also what makes the later !! dereferences hold.
                    if (it.fromUserId == null || it.fromUserId?.userNickname.isNullOrEmpty()) return

                    holder.getView<ImageView>(R.id.avatar).loadAvatar(it.fromUserId!!.avatar)
                    holder.getView<TextView>(R.id.username).text = it.fromUserId!!.userNickname
                    holder.getView<TextView>(R.id.content).text = it.message
                    // createTime is in seconds, and the formatter expects milliseconds, so a value
                    // of 90 becomes 90000.
                    holder.getView<TextView>(R.id.timeLine).text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime * 1000L)
                }
            }
            is AttachAttentionBody -> {
                //关注
                (item.attachObject as AttachAttentionBody).let {
                    holder.getView<ImageView>(R.id.avatar).loadAvatar(it.attentionAvatar)
                    holder.getView<TextView>(R.id.username).text = it.nickname
                    holder.getView<TextView>(R.id.content).text = it.message
                    holder.getView<TextView>(R.id.timeLine).text = TimeUtils.getFriendlyTimeSpanByNow(item.createTime * 1000L)
                }
            }
        }
    }
}
