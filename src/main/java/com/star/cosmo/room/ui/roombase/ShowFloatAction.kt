/*
 * Shows the fragment's float view, ignoring the Int it receives.
 */
package com.star.cosmo.room.ui.roombase

private class ShowFloatAction(
    private val fragment: RoomLiveFragment,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.showFloatView()
    }
}
