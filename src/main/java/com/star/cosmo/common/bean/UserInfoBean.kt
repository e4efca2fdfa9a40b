package com.star.cosmo.common.bean

/**
 * The logged-in user's profile inside LoginUserInfoBean. The keys are the server's user keys; the
 * *_level_active flags say whether a level badge is lit.
 */
data class UserInfoBean(
    val user_id: Int,
    val user_number: String?,
    var nick_name: String?,
    var avatar: String?,
    var user_level: Int,
    var live_level: Int,
    val user_level_active: Boolean,
    val live_level_active: Boolean,
    var identity_verified: Int
)
