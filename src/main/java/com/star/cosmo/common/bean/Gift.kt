package com.star.cosmo.common.bean

/**
 * One gift of a user's gift wall: how many of it the user got.
 */
data class Gift(
    val giftName: String?,
    val giftImg: String?,
    val giftNum: Int
)
