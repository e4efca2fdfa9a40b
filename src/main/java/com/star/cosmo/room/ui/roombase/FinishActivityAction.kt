/*
 * Finishes the fragment's activity, ignoring the string; requireActivity throws when detached.
 */
package com.star.cosmo.room.ui.roombase

private class FinishActivityAction(
    private val fragment: RoomLiveFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.requireActivity().finish()
    }
}
