package com.star.cosmo.common.bean

/**
 * One picture of a user's album.
 */
data class Album(
    val pic: String
)
