/*
 * After entry into the chosen room succeeds, leaves the current TRTC room, stores the new room id
 * with the result in nextRoom, and finishes the activity.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.home.bean.PartyListBean

class PaipaiChangeRoomCallback(
    private val fragment: PaipaiRoomFragment,
    private val room: PartyListBean.Room
) : (String) -> Unit {
    override fun invoke(result: String) {
        // An empty result does nothing, so the user stays in the current room.
        if (result.isNotEmpty()) {
            fragment.mTRTCVoiceRoom.exitRoom { i, s ->
                LogUtils.i(i, s)
                fragment.mViewModel.exitRoom(fragment.roomId)
                fragment.nextRoom = room.room_id to result
                fragment.activity?.finish()
            }
        }
    }
}
