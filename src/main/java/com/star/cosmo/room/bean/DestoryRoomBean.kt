package com.star.cosmo.room.bean

/** v1/room/destroyRoom: the room that ended and what its live show earned. */
data class DestoryRoomBean(
    val room_info: RoomInfoBean = RoomInfoBean(),
    val broadcast_record: BroadcastRecord = BroadcastRecord()
) {
    /**
     * The show's start and end in epoch seconds, the gift value it took (total_xcoin), how many
     * users gave gifts and how many came in.
     */
    data class BroadcastRecord(
        val start_time: Long = 0,
        val end_time: Long = 0,
        val total_xcoin: Long = 0,
        val consume_user_count: Int = 0,
        val enter_user_count: Int = 0
    )
}
