/*
 * Row provider for type-1 messages that inflates its layout without binding any data.
 */
package com.star.cosmo.room.adapter.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.R
import com.star.cosmo.room.bean.MessageEntity

class ChatSystemNoticeItemProvider : BaseItemProvider<MessageEntity?>() {

    override val layoutId: Int
        get() = R.layout.room_item_chat_system_notice_msg

    override val itemViewType: Int
        get() = 1

    /**
     * Nothing is bound, so the layout's content is shown unchanged for every type-1 message.
     */
    override fun convert(helper: BaseViewHolder, data: MessageEntity?) {

    }

    override fun onClick(helper: BaseViewHolder, view: View, data: MessageEntity?, position: Int) {

    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: MessageEntity?,
        position: Int
    ): Boolean {
        // Returns true so the long press counts as handled, though nothing happens.
        return true
    }
}
