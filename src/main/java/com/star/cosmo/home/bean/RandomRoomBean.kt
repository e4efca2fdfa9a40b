package com.star.cosmo.home.bean

/**
 * The party room that v1/room/getRandPartyRoom picked.
 */
data class RandomRoomBean(
    val room_id: Int
)
