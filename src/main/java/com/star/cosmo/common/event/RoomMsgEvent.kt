package com.star.cosmo.common.event

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * One line of a room's public chat: its text (msg) and kind (type: 0 text, 1 system notice,
 * 3 room notice, 4 entered, 6 gift, 7 box reward; -100 clears the chat), the sender, and for gifts
 * the picture and count. attach carries a signal's raw payload.
 */
class RoomMsgEvent(
    content: String? = null,
    messageType: Int = 0,
    val giftUrl: String? = null,
    val num: Int? = null,
    val userInfo: TRTCVoiceRoomDef.UserInfo? = null,
    val attach: String? = null,
    val value: Int? = null,
    val giftName: String? = null,
    val remark: String? = null,
    val subType: Int = 0,
    val toUserId: Int = 0,
    val isAllServerMsg: Boolean = false,
    val fromRoomID: Int = 0,
    val boxType: Int = 0
) {
    val msg: String? = content
    val type: Int = messageType
}
