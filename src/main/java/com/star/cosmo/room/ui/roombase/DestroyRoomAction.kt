/*
 * Asks the fragment's view model to destroy the room, ignoring the string.
 */
package com.star.cosmo.room.ui.roombase

private class DestroyRoomAction(private val fragment: RoomLiveFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.mViewModel.destroyRoom()
    }
}
