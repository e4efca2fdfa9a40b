package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.common.helper.EnterRoomHelper

class PaipaiMiddleEnterRoomCallback(
    private val roomId: Int,
    private val fragment: PaipaiRoomFragment
) : (Int) -> Unit {
    override fun invoke(newId: Int) {
        // newId is the target room; if it matches roomId only a toast is shown, otherwise entry
        // starts.
        if (roomId == newId) {
            ToastUtils.showShort("你已在房间中")
        } else {
            EnterRoomHelper.getInstance()
                .startEnterRoom(fragment.requireActivity(), newId, PaipaiMiddleExitRoomCallback(fragment, roomId, newId))
        }
    }
}
