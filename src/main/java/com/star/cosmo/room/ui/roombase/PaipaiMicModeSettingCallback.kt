package com.star.cosmo.room.ui.roombase

/**
 * Sends the chosen mic mode as the seating type of the current room.
 */
class PaipaiMicModeSettingCallback(private val fragment: PaipaiRoomFragment) :
    (Int) -> Unit {
    override fun invoke(micMode: Int) {
        // Only the room id and the seating type are passed; all other settings keep their defaults
        RoomBaseViewModel.requestRoomAction(fragment.mViewModel, fragment.roomId, micMode)
    }
}
