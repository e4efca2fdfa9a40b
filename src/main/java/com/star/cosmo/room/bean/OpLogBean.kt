package com.star.cosmo.room.bean

/** One page of v1/room/getRoomOpLog: who did what in the room. */
data class OpLogBean(
    val list: List<OpLog> = emptyList(),
    val is_ended: Boolean = true
) {
    data class OpLog(
        val user_id: Int = 0,
        val nickname: String = "",
        val avatar: String = "",
        val content: String = "",
        val create_time: Long = 0
    )
}
