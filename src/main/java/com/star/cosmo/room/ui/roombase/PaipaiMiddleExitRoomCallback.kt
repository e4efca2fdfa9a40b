/*
 * When the enter result is non-empty, exits the TRTC room, tells the view model to exit roomId,
 * stores newId with the result in nextRoom, and finishes the activity.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils

class PaipaiMiddleExitRoomCallback(
    private val fragment: PaipaiRoomFragment,
    private val roomId: Int,
    private val newId: Int
)  : (String) -> Unit {
    override fun invoke(result: String) {
        if (result.isNotEmpty()) {
            fragment.mTRTCVoiceRoom.exitRoom { code, message ->
                LogUtils.i(code, message)
                fragment.mViewModel.exitRoom(roomId)
                fragment.nextRoom = newId to result
                fragment.activity?.finish()
            }
        }
    }
}
