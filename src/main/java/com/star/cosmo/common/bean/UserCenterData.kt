package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A user's profile page (v1/user/userCenter). birthday is "MMdd" and year its year; createTime and
 * nobleEndTime are in seconds; album is the comma-separated picture list, albums the pictures as
 * shown. Every value has a default, so an answer without a key leaves its default.
 */
data class UserCenterData(
    val userId: Int = 0,
    val userNumber: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val sex: Int = 0,
    val age: Int = 0,
    val birthday: String = "",
    val year: Int = 0,
    val privateSign: String = "",
    val job: String = "",
    val hometown: String = "",
    val userLevel: Int = 0,
    val userLevelActive: Boolean = false,
    val liveLevel: Int = 0,
    val liveLevelActive: Boolean = false,
    val nobleLevel: Int = 0,
    val nobleEndTime: Long = 0,
    val isPrettyNumber: Boolean = false,
    val createTime: Long = 0,
    @SerializedName("isAttention")
    var attention: Boolean = false,
    @SerializedName("isOnline")
    val online: Boolean = false,
    val album: String = "",
    var albums: List<Album>? = null,
    val room: List<Room>? = null,
    val guildInfo: GuildInfo = GuildInfo(),
    val giftWall: List<Gift>? = null
) {
    data class GuildInfo(
        val guildName: String = ""
    )

    fun isAttention(): Boolean = attention

    /** 1 when the user is online, else 0. */
    fun isOnline(): Int = if (online) 1 else 0

    /** Flips the follow state before the follow or unfollow call is sent. */
    fun updateAttention() {
        attention = !attention
    }
}
