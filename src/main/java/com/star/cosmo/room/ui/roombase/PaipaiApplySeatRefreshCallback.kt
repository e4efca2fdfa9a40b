/*
 * Reloads the apply-seat list through the view model; the string argument is ignored.
 */
package com.star.cosmo.room.ui.roombase

class PaipaiApplySeatRefreshCallback(private val fragment: PaipaiRoomFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.mViewModel.getApplySeatList()
    }

}
