/*
 * Row provider for type-3 messages that shows the message text after a fixed room-notice prefix.
 */
package com.star.cosmo.room.adapter.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.MessageEntity

class ChatCustomNoticeItemProvider : BaseItemProvider<MessageEntity?>() {

    override val layoutId: Int
        get() = R.layout.room_item_chat_custom_notice_msg

    override val itemViewType: Int
        get() = 3


    override fun convert(helper: BaseViewHolder, data: MessageEntity?) {
        // The template prints "null" after the prefix when data or its msg is null, instead of
        // leaving the text empty.
        helper.getView<TextView>(R.id.tv_system).text = "房间公告: ${data?.msg}"

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MessageEntity?, position: Int) {

    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageEntity?,
        position: Int
    ): Boolean {
        // Long presses are consumed without any action.
        return true
    }
}
