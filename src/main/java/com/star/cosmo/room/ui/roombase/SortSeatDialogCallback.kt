/*
 * Ignores its string argument and asks the view model to fetch the seat application list.
 */
package com.star.cosmo.room.ui.roombase

class SortSeatDialogCallback(private val fragment: RoomBaseFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.mViewModel.getApplySeatList()
    }
}
