package com.star.cosmo.common.event

/**
 * Switch to another room: its id and, in msg, its password.
 */
class RoomEvent(
    val roomID: Int,
    val msg: String?
)
