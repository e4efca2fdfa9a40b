/*
 * Routes the room drawer menu's clicks to the fragment: minimizing to the float view, the mixer, a
 * share notice, toggling gift effects, and changing to another room.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.room.utils.RoomManager
import com.star.cosmo.room.view.drawer.ListDrawerPopupView

class TitleMenuListener(private val fragment: RoomLiveFragment) : ListDrawerPopupView.ListDrawerViewListener {
    override fun onMinClicked() {
        fragment.showFloatView()
    }

    override fun onShareClicked() {
        ToastUtils.showShort("功能调试中，\n预计11月3日即日上线")
    }

    override fun onSpecialClicked() {
        // Reads the flag before toggling it, so when effects were on, queued tasks are cleared
        // before they switch off.
        if (RoomManager.instance.isOpenGiftEffect) {
            fragment.taskManager.clearAllTask()
            ToastUtils.showShort("礼物特效关闭")
        } else {
            ToastUtils.showShort("礼物特效打开")
        }
        RoomManager.instance.switchOpenGiftEffect()
    }

    override fun onMixerClicked() {
        fragment.showMixerView()
    }

    override fun onChangeRoomClick(room: PartyListBean.Room) {
        // Entering a different room exits this one through ChangeRoomAction; the same room id only
        // shows a toast.
        if (room.room_id == fragment.roomId) {
            ToastUtils.showShort("你已经在房间中")
            return
        }
        EnterRoomHelper.getInstance().startEnterRoom(fragment.requireActivity(), room.room_id, ChangeRoomAction(fragment, room))
    }
}
