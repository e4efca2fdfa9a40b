/*
 * Toggles the room's gift-effect setting and ignores its Int argument. If effects were on, it
 * clears pending tasks in the fragment's task manager and shows a toast for the new state.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.room.utils.RoomManager

class GiftEffectCallback(private val fragment: RoomBaseFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (RoomManager.instance.isOpenGiftEffect) {
            fragment.taskManager.clearAllTask()
            ToastUtils.showShort("礼物特效关闭")
        } else {
            ToastUtils.showShort("礼物特效打开")
        }
        // The flag flips only after the branch above, so that branch reads the state as it was
        // before the switch.
        RoomManager.instance.switchOpenGiftEffect()
    }
}
