/*
 * Switches to the room id it is invoked with, following the same token-then-exit flow as the
 * drawer menu. It compares against the room id captured at construction rather than the fragment's
 * field.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.common.helper.EnterRoomHelper

class RoomSwitchCallback(private val roomId: Int, private val fragment: RoomBaseFragment) :
    (Int) -> Unit {
    override fun invoke(newId: Int) {
        if (roomId == newId) {
            ToastUtils.showShort("你已在房间中")
            return
        }
        fragment.requireActivity()
            .let { EnterRoomHelper.getInstance().startEnterRoom(it, newId) { token ->
                if (token.isNotEmpty()) {
                    fragment.mTRTCVoiceRoom.exitRoom { code, message ->
                        LogUtils.i(code, message)
                        // Reports the exit with the captured roomId, which is the room this
                        // callback was built for.
                        fragment.mViewModel.exitRoom(roomId)
                        fragment.setNextRoom(Pair(newId, token))
                        fragment.activity?.finish()
                    }
                }
            } }
    }
}
