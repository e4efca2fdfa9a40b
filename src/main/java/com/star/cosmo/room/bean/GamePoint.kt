package com.star.cosmo.room.bean

/** v1/activity/getScore: the user's game points. */
data class GamePoint(
    val point: Int = 0
)
