package com.star.cosmo.room.bean.signalling

/** A pairing of two seats (group 1 to 3): time_left seconds to go, real_val the value gathered. */
data class Cp(
    val group: Int = 0,
    val time_left: Long = 0,
    val real_val: Int = 0,
    val relation_id: Int = 0
)
