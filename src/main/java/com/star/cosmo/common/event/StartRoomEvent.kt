package com.star.cosmo.common.event

/**
 * Open the room with this id.
 */
class StartRoomEvent(val roomId: Int)
