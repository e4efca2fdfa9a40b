package com.star.cosmo.room.bean

/** v1/room/getRoomStat: a room's totals. */
data class StatBean(
    val total_live: Long = 0,
    val total_flow: Long = 0,
    val total_visitor: Int = 0,
    val pay_user: Int = 0
)
