/*
 * Sends the received setting value to the view model together with the fragment's current room id.
 */
package com.star.cosmo.room.ui.roombase

class UpdateSettingCallback(private val fragment: RoomBaseFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.mViewModel.updateSetting(roomId = fragment.roomId, setting = it)
    }
}
