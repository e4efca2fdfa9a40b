/*
 * Starts entering the room whose id it receives. If that id equals the current roomId, it shows a
 * toast instead. Exiting then runs through MiddleExitRoomAction.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.common.helper.EnterRoomHelper

private class MiddleEnterRoomAction(
    private val roomId: Int,
    private val fragment: RoomLiveFragment,
) : (Int) -> Unit {
    override fun invoke(newId: Int) {
        if (roomId == newId) {
            ToastUtils.showShort("你已在房间中")
            return
        }
        EnterRoomHelper.getInstance().startEnterRoom(fragment.requireActivity(), newId, MiddleExitRoomAction(fragment, roomId, newId))
    }

}
