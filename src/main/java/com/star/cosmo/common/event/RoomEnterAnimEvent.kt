package com.star.cosmo.common.event

/**
 * A user entered the room with an entry animation (url).
 */
class RoomEnterAnimEvent(
    val sex: Int,
    val userName: String,
    val url: String
)
