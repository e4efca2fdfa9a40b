/*
 * Maps seat-menu action strings to fragment operations: leaving the seat at the stored position or
 * toggling the mic. Any other string does nothing.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.utils.RoomManager

class SeatActionCallback(private val fragment: RoomBaseFragment, private val position: Int) :
    (String) -> Unit {
    override fun invoke(action: String) {
        if (action == "leave_seat") {
            fragment.progressLeaveSeat(position)
        }
        if (action == "open_mic") {
            RoomManager.instance.switchMicStatus()
        }
    }
}
