package com.star.cosmo.room.bean.signalling

/** Signal 15: a user's seat was muted (mike_status 2) or unmuted (3) by a manager. */
data class MicStatus(
    val to_user_id: Int = 0,
    val mike_status: Int = 0
)
