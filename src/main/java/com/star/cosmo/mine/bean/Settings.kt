package com.star.cosmo.mine.bean

/** An answer without data. */
class Empty

data class Avatar(val avatar: String? = null)

data class Nickname(val nick_name: String? = null)

/** One privacy or notice switch: profile_flag names it, setting_flag 1 is on. */
data class SettingBean(val profile_flag: Int = 0, val setting_flag: Int = 0)

/** The face check order of v1/login/getAdvFaceId, handed to the face SDK. */
data class FaceAuthData(
    val faceId: String? = null,
    val orderNo: String? = null,
    val appId: String? = null,
    val version: String? = null,
    val nonce: String? = null,
    val sign: String? = null,
    val license: String? = null,
    val isAdv: Boolean = false,
)

/** The real-name record of v1/login/getAndCheckUserCertification. */
data class UserCertification(val userCertification: Certification? = null) {
    data class Certification(val realname: String? = null, val number: String? = null)
}

data class IsSetPassword(val is_set: Int = 0)

data class IsWhiteList(val is_white: Int = 0)

/** Posted on EventBus when the mine screens change something others show (type 1: real-name done). */
data class MineEvent(val type: Int, val data: Any?)
