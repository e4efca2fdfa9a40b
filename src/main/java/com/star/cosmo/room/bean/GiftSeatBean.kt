package com.star.cosmo.room.bean

import java.io.Serializable

/** A receiver that can be picked in the gift panel: a seated user (index is the seat) or the host. */
data class GiftSeatBean(
    var index: Int = 0,
    var userId: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
    var isSelected: Boolean = false
) : Serializable
