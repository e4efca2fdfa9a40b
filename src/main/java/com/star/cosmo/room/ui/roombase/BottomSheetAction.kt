/*
 * Handles a bottom-sheet choice for one seat position: "leave_seat" leaves that seat, "open_mic"
 * toggles microphone status, and any other text is ignored.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.utils.RoomManager

private class BottomSheetAction(
    private val fragment: RoomLiveFragment,
    private val position: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text == "leave_seat") {
            fragment.progressLeaveSeat(position)
        }
        if (text == "open_mic") {
            RoomManager.instance.switchMicStatus()
        }
    }
}
