package com.star.cosmo.common.bean

/**
 * A user's profile as the batch user query answers it, copied into the IM user info. The levels
 * come as text.
 */
data class UserData(
    val user_name: String?,
    val user_avatar: String?,
    val user_level: String?,
    val live_level: String?,
    val enter_room_hide: String?,
    val user_mall: Map<Int, Long>?
)
