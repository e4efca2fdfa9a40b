package com.star.cosmo.room.bean.signalling

/** Signal 6: a user was kicked out of the room. */
data class RemoveUser(
    val to_user_id: Int = 0,
    val mike_status: Int = 0
)
