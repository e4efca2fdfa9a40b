package com.star.cosmo.room.ui.roombase

/**
 * Single shared instance; it receives the string and does nothing.
 */
object PaipaiRoomFragmentBottomAnimationTask1 : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
