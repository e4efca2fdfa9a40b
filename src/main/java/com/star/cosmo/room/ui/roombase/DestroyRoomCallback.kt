/*
 * A callback that ignores its string argument and asks the fragment's view model to destroy the
 * room.
 */
package com.star.cosmo.room.ui.roombase

class DestroyRoomCallback(private val fragment: RoomBaseFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.mViewModel.destroyRoom()
    }
}
