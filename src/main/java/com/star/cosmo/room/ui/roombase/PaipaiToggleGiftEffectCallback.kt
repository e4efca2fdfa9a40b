/*
 * Toggles gift effects the same way as the drawer menu; the Int argument is ignored.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.room.utils.RoomManager

class PaipaiToggleGiftEffectCallback(private val fragment: PaipaiRoomFragment) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        // The state is read before the switch, so queued tasks are cleared only when effects turn
        // off.
        if (RoomManager.getInstance().isOpenGiftEffect) {
            fragment.taskManager.clearAllTask()
            ToastUtils.showShort("礼物特效关闭")
        } else {
            ToastUtils.showShort("礼物特效打开")
        }
        RoomManager.getInstance().switchOpenGiftEffect()
    }
}
