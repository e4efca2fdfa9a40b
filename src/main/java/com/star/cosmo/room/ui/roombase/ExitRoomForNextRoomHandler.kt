/*
 * When given a non-empty string, exits the current room, then stores newId with that string as the
 * next room and finishes the hosting activity.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils

internal class ExitRoomForNextRoomHandler(
    private val fragment: RoomLiveFragment,
    private val newId: Int
) : (String) -> Unit {
    override operator fun invoke(sig: String) {
        // An empty string does nothing at all.
        if (sig.isNotEmpty()) {
            // The follow-up steps run only after exitRoom reports back through this callback.
            fragment.mTRTCVoiceRoom.exitRoom { code, msg ->
                LogUtils.i(code, msg)
                fragment.mViewModel.exitRoom(fragment.roomId)
                fragment.setNextRoom(Pair(newId, sig))
                fragment.activity?.finish()
            }
        }
    }
}
