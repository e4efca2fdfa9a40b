/*
 * On a non-empty string, exits the voice room and tells the view model to exit roomId. It then
 * stores newId with the string as nextRoom and finishes the activity.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils

internal class MiddleExitRoomAction(
    private val fragment: RoomLiveFragment,
    private val roomId: Int,
    private val newId: Int,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.isNotEmpty()) {
            fragment.mTRTCVoiceRoom.exitRoom { code, message ->
                LogUtils.i(code, message)
                fragment.mViewModel.exitRoom(roomId)
                fragment.nextRoom = Pair(newId, it)
                fragment.activity?.finish()
            }
        }
    }
}
