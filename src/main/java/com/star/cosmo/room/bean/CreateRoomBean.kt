package com.star.cosmo.room.bean

/** v1/room/createRoom: the new room. */
data class CreateRoomBean(
    val room_id: Int = 0,
    val room_number: String = ""
)
