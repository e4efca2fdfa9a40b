package com.star.cosmo.room.ui.roombase

/**
 * Shows the fragment's float view; the Int argument is ignored.
 */
class PaipaiShowFloatCallback(private val fragment: PaipaiRoomFragment) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.showFloatView()
    }
}
