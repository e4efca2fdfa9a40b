/*
 * A callback that ignores its string argument and finishes the activity hosting the fragment.
 */
package com.star.cosmo.room.ui.roombase

class FinishActivityCallback(private val fragment: RoomBaseFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.requireActivity().finish()
    }
}
