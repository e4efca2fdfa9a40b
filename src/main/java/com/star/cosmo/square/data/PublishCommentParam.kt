package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** A new comment; reUserId and reCommentId are 0 unless it answers a comment. */
data class PublishCommentParam(
    @SerializedName("comment_content")
    val commentContent: String,
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("re_user_id")
    val reUserId: Int,
    @SerializedName("re_comment_id")
    val reCommentId: Int
)
