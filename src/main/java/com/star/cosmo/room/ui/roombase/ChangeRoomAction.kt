/*
 * Moves to a chosen party room after entry returns a string. It exits the current voice room, then
 * stores the target and finishes the activity.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.home.bean.PartyListBean

internal class ChangeRoomAction(
    private val fragment: RoomLiveFragment,
    private val room: PartyListBean.Room,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // An empty string leaves the current room untouched.
        if (it.isNotEmpty()) {
            fragment.mTRTCVoiceRoom.exitRoom { code, message ->
                LogUtils.i(code, message)
                fragment.mViewModel.exitRoom(fragment.roomId)
                // Pairs the target room id with the received string.
                fragment.nextRoom = Pair(room.room_id, it)
                fragment.activity?.finish()
            }
        }
    }
}
