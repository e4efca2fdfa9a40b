package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A room a user is in; inRoomStatus 1 means the room is live, serverType 1 a live-show room.
 */
data class Room(
    @SerializedName("room_id")
    val roomId: Int,
    val inRoomStatus: Int,
    val serverType: Int
)
