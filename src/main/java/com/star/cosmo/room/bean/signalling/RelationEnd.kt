package com.star.cosmo.room.bean.signalling

import java.io.Serializable

/** Signal 20: a pairing ended; is_achieved 1 when it reached its goal (kept in its result dialog's arguments). */
data class RelationEnd(
    val group: Int = 0,
    val real_val: Int = 0,
    val is_achieved: Int = 0
) : Serializable
