package com.star.cosmo.room.bean

/** One room background. */
data class RoomBgBeanItem(
    val id: Int = 0,
    val name: String = "",
    val path: String = "",
    var isSelect: Boolean = false
)
