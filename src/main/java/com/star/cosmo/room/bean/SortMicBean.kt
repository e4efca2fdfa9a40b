package com.star.cosmo.room.bean

/** v1/seat/getApplySeatList: the users queueing for a seat, in order. */
data class SortMicBean(
    val list: List<Mic> = emptyList(),
    val count: Int = 0
) {
    data class Mic(
        val user_id: Int = 0,
        val nickname: String = "",
        val avater: String = "",
        val sex: Int = 0,
        val create_time: Long = 0
    )
}
