package com.star.cosmo.room.bean

/** One page of v1/room/getRoomUserList (also the kicked-out list): is_ended on the last page. */
data class OnlineUserBean(
    val list: List<User> = emptyList(),
    val count: Int = 0,
    val is_ended: Boolean = true
) {
    data class User(
        val user_id: Int = 0,
        val nickname: String = "",
        val avatar: String = "",
        val sex: Int = 0,
        val age: Int = 0,
        val user_level: Int = 0,
        val live_level: Int = 0,
        val is_admin: Int = 0,
        val create_time: Long = 0,
        val banned_until: Long = 0
    )
}
