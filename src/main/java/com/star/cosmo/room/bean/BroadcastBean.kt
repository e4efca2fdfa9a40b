package com.star.cosmo.room.bean

/** v1/room/sendBroadcastMsg: what is left of the free broadcasts after sending. */
data class BroadcastBean(
    val small_broadcast: Int = 0,
    val big_broadcast: Int = 0
)
