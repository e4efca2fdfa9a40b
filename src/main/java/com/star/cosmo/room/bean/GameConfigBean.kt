package com.star.cosmo.room.bean

/** A game's settings; is_hide hides its entry. */
data class GameConfigBean(
    val id: Int = 0,
    val name: String = "",
    val icon: String = "",
    val url: String = "",
    val is_hide: Boolean = false
)
