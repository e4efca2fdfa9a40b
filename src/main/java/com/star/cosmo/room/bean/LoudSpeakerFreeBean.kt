package com.star.cosmo.room.bean

/** v1/room/getBroadcastKv: free small and big broadcasts the user still has. */
data class LoudSpeakerFreeBean(
    val small_broadcast: Int = 0,
    val big_broadcast: Int = 0
)
