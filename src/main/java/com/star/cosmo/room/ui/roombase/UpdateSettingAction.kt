package com.star.cosmo.room.ui.roombase

private class UpdateSettingAction(
    private val fragment: RoomLiveFragment,
) : (Int) -> Unit {

    /**
     * The received Int goes in the ninth argument; the others are passed as null or 0.
     */
    override fun invoke(it: Int) {
        fragment.mViewModel.updateSetting(fragment.roomId, null, null, null, null, null, null, 0, it, 0, 0, 0, 0)
    }

}
