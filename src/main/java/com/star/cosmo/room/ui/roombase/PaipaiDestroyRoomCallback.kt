package com.star.cosmo.room.ui.roombase

/**
 * Asks the view model to destroy the room; the argument is ignored.
 */
class PaipaiDestroyRoomCallback(private val fragment: PaipaiRoomFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.mViewModel.destroyRoom()
    }

}
