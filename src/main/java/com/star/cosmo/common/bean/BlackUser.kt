package com.star.cosmo.common.bean

/**
 * A user on the caller's blacklist.
 */
data class BlackUser(
    val userId: Int,
    val nickname: String?,
    val avatar: String?,
    val privateSign: String?,
    val age: Int,
    val sex: Int,
    val birthday: String?
)
