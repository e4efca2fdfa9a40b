package com.star.cosmo.common.bean

/**
 * Whether the caller blocks a user: is_black 1 yes, 0 no.
 */
data class UserBlackListData(
    val is_black: Int
) {
    fun isBlack(): Boolean = is_black == 1
}
