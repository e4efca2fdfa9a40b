/*
 * Reloads the seat application list from the view model, ignoring the string.
 */
package com.star.cosmo.room.ui.roombase

private class OnSortSeatDialogAction(
    private val fragment: RoomLiveFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.mViewModel.getApplySeatList()

    }

}
