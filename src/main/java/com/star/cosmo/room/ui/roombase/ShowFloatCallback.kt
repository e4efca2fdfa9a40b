/*
 * Ignores its Int argument and shows the fragment's float view.
 */
package com.star.cosmo.room.ui.roombase

class ShowFloatCallback(private val fragment: RoomBaseFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.showFloatView()
    }
}
