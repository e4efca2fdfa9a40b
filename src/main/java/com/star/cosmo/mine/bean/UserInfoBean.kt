package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** A user's profile as v1/user/userInfo answers it (mine tab, edit profile). */
data class UserInfoBean(
    @SerializedName("user_id") var userId: Int = 0,
    val user_number: String? = null,
    @SerializedName("nick_name") var nickname: String = "",
    var avatar: String = "",
    val album: String? = null,
    val sex: Int? = null,
    val year: Int = 0,
    val birthday: String? = null,
    val job: String? = null,
    val hometown: String? = null,
    val private_sign: String? = null,
    val user_level: Int = 0,
    val live_level: Int = 0,
    val identity_verified: Int = 0,
    val room: List<Room> = emptyList(),
) {
    /** A room the user owns; in_room_status 1 while the user is in it. */
    data class Room(val room_id: Int = 0, val in_room_status: Int = 0)
}
