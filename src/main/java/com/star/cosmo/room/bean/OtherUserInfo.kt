package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName
import com.star.cosmo.main.bean.GiftWallItem

/** v1/user/otherUserInfo: a user as the room's user card shows them; attention 1 when followed. */
data class OtherUserInfo(
    val user_id: Int = 0,
    val user_number: String = "",
    val is_pretty_number: Boolean = false,
    val nickname: String = "",
    val avatar: String = "",
    val sex: Int = 0,
    val age: Int = 0,
    @SerializedName("private_sign") val privateSign: String = "",
    val user_level: Int = 0,
    val live_level: Int = 0,
    val noble_level: Int = 0,
    val noble_end_time: Long = 0,
    var attention: Int = 0,
    val fans: Int = 0,
    val is_admin: Int = 0,
    val create_time: Long = 0,
    @SerializedName("gift_wall") val giftWall: MutableList<GiftWallItem>? = null
)
