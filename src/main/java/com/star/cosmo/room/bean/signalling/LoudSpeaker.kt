package com.star.cosmo.room.bean.signalling

/** Signals 10 and 11: a small or big loudspeaker message. */
data class LoudSpeaker(
    val room_id: Int = 0,
    val form_user_id: Int = 0,
    val form_nickname: String = "",
    val form_avatar: String = "",
    val content: String = ""
)
