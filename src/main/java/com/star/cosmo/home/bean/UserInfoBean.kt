package com.star.cosmo.home.bean

/**
 * The answer of v1/user/userInfo: the rooms the user is in (in_room_status 1 means live).
 */
data class UserInfoBean(
    val user_id: Int,
    val room: List<Room>?
) {
    data class Room(
        val room_id: Int,
        val in_room_status: Int
    )
}
