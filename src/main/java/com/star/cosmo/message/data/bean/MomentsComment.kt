/*
 * Gson target for a comment on a moment.
 */
package com.star.cosmo.message.data.bean

import com.google.gson.annotations.SerializedName

/**
 * The keys keep the server spelling "nikename", so the Kotlin names may change but these strings
 * must not; numeric fields are Int, so values beyond Int range make Gson parsing fail.
 */
data class MomentsComment(
    @SerializedName("check_status")
    val checkStatus: Int,
    @SerializedName("comment_content")
    val commentContent: String,
    @SerializedName("comment_seq")
    val commentSeq: Int,
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("re_user_id")
    val reUserId: Int,
    @SerializedName("re_user_nikename")
    val reUserNikename: String,
    @SerializedName("re_user_number")
    val reUserNumber: Int,
    @SerializedName("user_avatar")
    val userAvatar: String,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nikename")
    val userNikename: String,
    @SerializedName("user_number")
    val userNumber: Int
)
