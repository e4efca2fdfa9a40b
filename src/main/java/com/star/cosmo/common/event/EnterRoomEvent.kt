package com.star.cosmo.common.event

/**
 * Posted when the user has entered a room.
 */
class EnterRoomEvent
