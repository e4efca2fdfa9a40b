package com.star.cosmo.room.bean.signalling

/**
 * One float item of the room: type 0 a gift, 1 and 2 a small or big loudspeaker, 3 a gift box,
 * 6 a common float message; allServerMsgType 1 marks one from every room.
 */
data class FloatScreen(
    val type: Int = 0,
    val giftMsg: GiftMsg? = null,
    val loudSpeaker: LoudSpeaker? = null,
    val box: BoxGift? = null,
    val subType: Int? = null,
    val allServerMsgType: Int? = null,
    val remark: String? = null,
    val boxType: Int = 0,
    val commonFlutter: CommonFlutter? = null
)
