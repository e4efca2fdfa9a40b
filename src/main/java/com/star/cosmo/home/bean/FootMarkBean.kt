package com.star.cosmo.home.bean

/**
 * A recently visited room, as FootMarkManager stores it.
 */
data class FootMarkBean(
    val id: Int,
    val roomName: String?,
    val roomCover: String?
)
