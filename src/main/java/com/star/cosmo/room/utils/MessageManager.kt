/*
 * Keeps an in-memory cache of the latest room messages, fed by RoomMsgEvents from the event bus.
 * The instance registers itself when getInstance first creates it. Events arrive on background
 * threads, so every access to the list is synchronized.
 */
package com.star.cosmo.room.utils

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.base.utils.EventBusUtils
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.room.bean.MessageEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

class MessageManager {

    companion object {

        @Volatile
        private var manager: MessageManager? = null

        @JvmStatic
        fun getInstance(): MessageManager {
            // Double-checked locking; Volatile makes the instance visible to other threads once it
            // is created.
            return manager ?: synchronized(this) {
                manager ?: MessageManager().also { manager = it }
            }
        }


        /**
         * 文本消息
         */
        const val TEXT_MSG: Int = 1

        /**
         * 自定义消息
         */
        const val CUSTOM_MSG: Int = 2

    }

    /**
     * 消息缓存
     */
    private val cacheList = LinkedList<MessageEntity>()

    private var maxCacheSize = 100

    init {
        EventBusUtils.register(this)
    }

    @Synchronized
    fun addMessage(entry: MessageEntity) {
        // Newest first; with the cap of 100, the 101st message drops the oldest.
        cacheList.addFirst(entry)
        if (cacheList.size > maxCacheSize) {
            cacheList.removeLast()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onSendMsgEvent(event: RoomMsgEvent) {
        LogUtils.i(event, event.type)
        // Type -100 (the room's chat cleared) empties the cache and is not kept itself.
        if (event.type == -100) {
            clearMsg()
            return
        }
        // A missing gift URL becomes empty, and a missing count becomes 0.
        addMessage(
            MessageEntity(
                event.userInfo,
                event.msg,
                event.giftUrl ?: "",
                event.num ?: 0, event.type
            )
        )
    }

    @Synchronized
    fun getMessages(): List<MessageEntity> {
        // Returns a copy, so callers can iterate while new events arrive.
        return cacheList.toList()
    }

    /**
     * 释放事件
     */
    fun releaseEvents() {
        // The singleton stays in place, but no further events reach it after this.
        EventBusUtils.unRegister(this)
    }

    @Synchronized
    fun clearMsg(){
        cacheList.clear()
    }

}
