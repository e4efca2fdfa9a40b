package com.star.cosmo.room.ui.roombase

/**
 * Finishes the host activity; requireActivity throws if the fragment is detached.
 */
class PaipaiFinishActivityCallback(private val fragment: PaipaiRoomFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.requireActivity().finish()
    }
}
