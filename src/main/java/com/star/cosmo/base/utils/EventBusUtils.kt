/*
 * Wraps the default EventBus. register and unRegister check registration first, so repeated calls
 * do nothing. sendEvent is a top-level shortcut for postEvent.
 */
package com.star.cosmo.base.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    fun unRegister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber)
        }
    }

    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }
}

fun sendEvent(event: Any) = EventBusUtils.postEvent(event)
