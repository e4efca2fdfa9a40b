package com.star.cosmo.room.ui.roombase

/**
 * Sends the chosen Int as the publicScreen setting of the current room.
 */
class PaipaiRoomFragmentInitTitleViewOnMenuClicked2(private val fragment: PaipaiRoomFragment) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Only the room id and the ninth setting are passed; all other settings keep their defaults
        fragment.mViewModel.updateSetting(fragment.roomId, publicScreen = p1)
    }
}
