/*
 * Handles the room drawer menu by forwarding each action to the owning RoomBaseFragment:
 * minimizing to the float view, toggling gift effects the same way GiftEffectCallback does, and
 * opening the mixer. Room switching first checks that the target differs from the current room. It
 * then asks EnterRoomHelper for a token and, once one arrives, leaves the current voice room
 * before recording the next room and finishing the activity.
 */
package com.star.cosmo.room.ui.roombase

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.room.utils.RoomManager
import com.star.cosmo.room.view.drawer.ListDrawerPopupView

class RoomMenuListener(private val fragment: RoomBaseFragment) : ListDrawerPopupView.ListDrawerViewListener {
    override fun onMinClicked() {
        fragment.showFloatView()
    }

    override fun onShareClicked() {
        ToastUtils.showShort("功能调试中")
    }

    override fun onSpecialClicked() {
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
        // Choosing the room already shown only shows a toast and stops here.
        if (room.room_id == fragment.roomId) {
            ToastUtils.showShort("你已经在房间中")
            return
        }
        fragment.requireActivity()
            .let { EnterRoomHelper.getInstance().startEnterRoom(it, room.room_id) { token ->
                if (token.isNotEmpty()) {
                    // The exit, the next-room pair and the finish all run inside the exit
                    // callback, so they happen only after the voice room reports its exit. The
                    // activity is looked up nullably because the fragment may have detached by
                    // then.
                    fragment.mTRTCVoiceRoom.exitRoom { code, message ->
                        LogUtils.i(code, message)
                        fragment.mViewModel.exitRoom(fragment.roomId)
                        fragment.setNextRoom(Pair(room.room_id, token))
                        fragment.activity?.finish()
                    }
                }
            } }
    }
}
