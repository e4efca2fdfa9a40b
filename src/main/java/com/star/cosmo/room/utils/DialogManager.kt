/*
 * Opens the room's user-profile and chat-input dialogs on whichever activity is currently on top.
 * showPersonDialog(userId) looks up the user's IM profile, builds a SeatBean from it and hands
 * that to showPersonDialog(seatBean). That dialog's callback can open showSendMsgView with the
 * user's name as its initial text. Sending from the input dialog raises a local RoomMsgEvent and
 * also sends the text to the room.
 */
package com.star.cosmo.room.utils

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.star.cosmo.base.utils.sendEvent
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.common.ktx.getStringFromByte
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.dialog.InputMessageDialog
import com.star.cosmo.room.ui.dialog.VoiceRoomPersonalDialog
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom

object DialogManager {

    /**
     * Holds the open chat input dialog. showSendMsgView sets it, and it is cleared after a send or
     * by dismissSendMsgDialog.
     */
    var input: InputMessageDialog? = null

    /**
     * 展示个人信息
     */
    fun showPersonDialog(userId: String) {
        // userId must be decimal text, because it is parsed with toInt to find the user's seat. If
        // the returned map has no entry for userId, no dialog opens.
        RoomManager.getInstance().getImUserInfoById(listOf(userId),action =  {
            val onSeatUserInfo = RoomManager.getInstance().getOnSeatUserInfo(userId.toInt())
            it[userId]?.run {
                val seatBean = SeatBean()
                seatBean.userName = userName
                seatBean.userAvatar = userAvatar
                seatBean.userId = this.userId
                // Users who are not on a seat get index 0.
                seatBean.index =onSeatUserInfo?.index ?: 0
                seatBean.userNum = customInfo?.getStringFromByte("UserNum")
                seatBean.userLevel = Pair(customInfo?.getStringFromByte("UserAct")?.toLong() ?: 0L, userLevel)
                seatBean.anchorLevel = Pair(customInfo?.getStringFromByte( "IsActive")?.toLong() ?: 0L, customInfo?.getStringFromByte( "level")?.toInt() ?: 0)
                showPersonDialog(seatBean)
            }
        })

    }

    /**
     * 展示个人信息
     */
    fun showPersonDialog(seatBean: SeatBean) {
        val roomInfo = RoomManager.getInstance().roomInfo
        // The cast assumes the top activity is a FragmentActivity.
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        val dialog = VoiceRoomPersonalDialog(
            roomInfo,
            seatBean,
            seatBean.userId ?: ""
        ) {
            showSendMsgView(seatBean.userName.toString())
        }
        dialog.show(
            activity.supportFragmentManager,
            dialog.tag
        )
    }

    /**
     * 展示聊天类型输入框
     */
    fun showSendMsgView(msg: String = "") {
        val context = ActivityUtils.getTopActivity()
        this.input = InputMessageDialog(context,msg,RoomManager.getInstance().roomInfo.room_id, true)
        val room = TRTCVoiceRoom.sharedInstance( context)
        this.input?.setOnSendMsgClickListener {
            // 查询自己的资料后发送本地消息事件
            val userId = RoomManager.getInstance().selfId.toString()
            // The local event is raised inside this lookup's callback, but sendRoomTextMsg below
            // runs at once, so the two are not ordered.
            RoomManager.getInstance().getImUserInfoById(listOf(userId)){ userInfoMap ->
                        sendEvent(
                            RoomMsgEvent(
                                it,
                                0,
                                userInfo = userInfoMap[userId]
                            )
                        )
            }
            // 发送房间文本消息
            room.sendRoomTextMsg(it) { i, s ->
                LogUtils.d("$i $s")
            }
            this.input = null
        }
        XPopup.Builder(context)
            .autoOpenSoftInput(true)
            .asCustom(this.input)
            .show()
    }

    /**
     * 关闭聊天框
     */
    fun dismissSendMsgDialog() {
        this.input?.dismiss()
        this.input = null
    }

}
