/*
 * Handles the room drawer's menu actions: toggling gift effects, opening the mixer, a share toast,
 * switching rooms, and minimising to the float view. A room switch goes through EnterRoomHelper,
 * and on success PaipaiChangeRoomCallback leaves this room.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.room.utils.RoomManager
import com.star.cosmo.room.view.drawer.ListDrawerPopupView

class PaipaiTitleMenuListener(
    private val fragment: PaipaiRoomFragment
) : ListDrawerPopupView.ListDrawerViewListener {
    override fun onSpecialClicked() {
        // The state is read before switchOpenGiftEffect flips it, so taskManager's tasks are
        // cleared only when effects go from on to off.
        if (RoomManager.getInstance().isOpenGiftEffect) {
            fragment.taskManager.clearAllTask()
            ToastUtils.showShort("礼物特效关闭")
        } else {
            ToastUtils.showShort("礼物特效打开")
        }
        RoomManager.getInstance().switchOpenGiftEffect()
    }

    override fun onMixerClicked() {
        fragment.showMixerView()
    }

    override fun onShareClicked() {
        ToastUtils.showShort("功能调试中")
    }

    override fun onChangeRoomClick(
        room: PartyListBean.Room
    ) {
        // Choosing the current room only shows a toast, with no exit or re-entry.
        if (room.room_id == fragment.roomId) {
            ToastUtils.showShort("你已经在房间中")
        } else {
            EnterRoomHelper.getInstance()
                .startEnterRoom(
                    fragment.requireActivity(),
                    room.room_id, PaipaiChangeRoomCallback(fragment, room)
                )
        }
    }

    override fun onMinClicked() {
        fragment.showFloatView()
    }
}
