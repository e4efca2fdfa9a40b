/*
 * Toggles gift effects as TitleMenuListener.onSpecialClicked does. When effects are on, pending
 * tasks are cleared, a toast names the new state, and then the flag flips.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.room.utils.RoomManager

internal class ToggleGiftEffectAction(private val fragment: RoomLiveFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        if (RoomManager.instance.isOpenGiftEffect) {
            fragment.taskManager.clearAllTask()
            ToastUtils.showShort("礼物特效关闭")
        } else {
            ToastUtils.showShort("礼物特效打开")
        }
        RoomManager.instance.switchOpenGiftEffect()
    }
}
