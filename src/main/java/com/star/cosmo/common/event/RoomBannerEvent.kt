package com.star.cosmo.common.event

/**
 * A user entered the room with an entry banner: who (sex, name, avatar, age) and the banner's
 * animation.
 */
class RoomBannerEvent(
    val sex: Int,
    val userName: String,
    val url: String,
    val avatar: String,
    val age: Int = 0
)
