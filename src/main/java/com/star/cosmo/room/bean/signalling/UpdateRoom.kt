package com.star.cosmo.room.bean.signalling

/** Signal 1: the room's settings changed. */
data class UpdateRoom(
    val notice: String = "",
    val seat_score_status: Int = 0
)
