package com.star.cosmo.room.bean

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * One line of the room chat: the sender's profile (copied from userInfo), the text and, for a gift
 * (type 7), its picture, count, value and name. isAllServer marks a broadcast from any room, then
 * fromRoomId names that room.
 */
class MessageEntity(
    userInfo: TRTCVoiceRoomDef.UserInfo?,
    val msg: String?,
    val giftUrl: String = "",
    val count: Int = 0,
    val type: Int = 0,
    val value: Int = 0,
    val num: Int = 0,
    val giftName: String = "",
    val remark: String? = "",
    val subType: Int = 0,
    val toUserId: Int = 0,
    val isAllServer: Boolean = false,
    val fromRoomId: Int = 0,
    val boxType: Int = 0
) : TRTCVoiceRoomDef.UserInfo() {
    init {
        if (userInfo != null) {
            userId = userInfo.userId
            userName = userInfo.userName
            userAvatar = userInfo.userAvatar
            gender = userInfo.gender
            userLevel = userInfo.userLevel
            customInfo = userInfo.customInfo
        }
    }
}
