package com.star.cosmo.room.ui.roombase

internal class UpdateSettingAction(
    private val fragment: RoomLiveFragment,
) : (Int) -> Unit {

    /**
     * The received Int (the mic mode) is sent as the seating type; the other settings are not sent.
     */
    override fun invoke(it: Int) {
        RoomBaseViewModel.requestRoomAction(fragment.mViewModel, fragment.roomId, it)
    }

}
