package com.star.cosmo.room.bean.signalling

/** Signal 18: the room's new heat. */
data class HeatValue(
    val heat_value: Int = 0
)
