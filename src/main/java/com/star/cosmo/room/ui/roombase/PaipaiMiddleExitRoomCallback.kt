package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils

class PaipaiMiddleExitRoomCallback(
    private val fragment: PaipaiRoomFragment,
    private val roomId: Int,
    private val newId: Int
)  : (String) -> Unit {
    override fun invoke(it2: String) {
        // An empty string keeps the user in the current room.
        if (it2.isNotEmpty()) {
            fragment.mTRTCVoiceRoom.exitRoom { i2, s ->
                LogUtils.i(i2, s)
                // Exits roomId first, then stores newId with the string as nextRoom.
                fragment.mViewModel.exitRoom(roomId)
                fragment.nextRoom = newId to it2
                fragment.activity?.finish()
            }
        }
    }
}
