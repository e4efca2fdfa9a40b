/*
 * Adapter for the room chat list that picks each row's layout from the message's type field. The
 * init block registers seven row providers whose declared itemViewType values are 0 through 6,
 * each one different. getItemType maps every list position to one of those values. Load-more
 * support comes from implementing LoadMoreModule.
 */
package com.star.cosmo.room.adapter.message

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.star.cosmo.room.adapter.provider.ChatCollectItemProvider
import com.star.cosmo.room.adapter.provider.ChatCustomNoticeItemProvider
import com.star.cosmo.room.adapter.provider.ChatDefaultItemProvider
import com.star.cosmo.room.adapter.provider.ChatEnterItemProvider
import com.star.cosmo.room.adapter.provider.ChatGiftItemProvider
import com.star.cosmo.room.adapter.provider.ChatOnSeatItemProvider
import com.star.cosmo.room.adapter.provider.ChatSystemNoticeItemProvider
import com.star.cosmo.room.bean.MessageEntity

class MessageMultiItemAdapter : BaseProviderMultiAdapter<MessageEntity?>(),
    LoadMoreModule {

    init {
        addItemProvider(ChatCollectItemProvider())
        addItemProvider(ChatCustomNoticeItemProvider())
        addItemProvider(ChatDefaultItemProvider())
        addItemProvider(ChatEnterItemProvider())
        addItemProvider(ChatOnSeatItemProvider())
        addItemProvider(ChatSystemNoticeItemProvider())
        addItemProvider(ChatGiftItemProvider())
    }

    //多类型布局这里是自定义的
    override fun getItemType(data: List<MessageEntity?>, position: Int): Int {
        // A null entry falls back to type 0, which is the value ChatDefaultItemProvider declares.
        return data[position]?.type ?: 0
    }
}
