package com.star.cosmo.room.bean.signalling

/** A gift won in a game. */
data class GameGift(
    val box: Int = 0,
    val number: Int = 0
)
