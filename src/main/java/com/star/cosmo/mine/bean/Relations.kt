package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/** A user I follow (v1/relation/attentionList). */
data class AttentionData(
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("nick_name") val nickname: String? = null,
    val avatar: String? = null,
    @SerializedName("private_sign") val privateSign: String? = null,
    val age: Int = 0,
    val sex: Int = 0,
)

/** A user who follows me (v1/user/fansList). */
data class FansData(
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("nick_name") val nickname: String? = null,
    val avatar: String? = null,
    @SerializedName("private_sign") val privateSign: String? = null,
    val age: Int = 0,
    val sex: Int = 0,
)

/** A friend: we follow each other (v1/relation/friends). */
data class ContactData(
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("nick_name") val nickname: String? = null,
    val avatar: String? = null,
    @SerializedName("private_sign") val privateSign: String? = null,
    val age: Int = 0,
    val sex: Int = 0,
)

/** A visit to a home page, by me or to mine; lastTime in seconds. */
data class VisitorData(
    @SerializedName("user_id") val userId: Int = 0,
    @SerializedName("nick_name") val nickname: String? = null,
    val avatar: String? = null,
    val age: Int = 0,
    val sex: Int = 0,
    @SerializedName("last_time") val lastTime: Long = 0,
)

/** The counts on the mine tab (v1/relation/static). */
data class RelationStatistics(
    val friends: Int = 0,
    val attention: Int = 0,
    val fans: Int = 0,
    val visitors: Int = 0,
)
