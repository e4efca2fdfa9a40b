package com.star.cosmo.room.bean

/** v1/room/destroyRoom: the room that ended and what its live show earned. */
data class DestoryRoomBean(
    val room_info: RoomInfoBean? = null,
    val broadcast_record: BroadcastRecord? = null
) {
    /** Seconds live, visitors, paying users and the gift flow of the show. */
    data class BroadcastRecord(
        val live_time: Long = 0,
        val total_visitor: Int = 0,
        val pay_user: Int = 0,
        val total_flow: Long = 0,
        val new_fans: Int = 0
    )
}
