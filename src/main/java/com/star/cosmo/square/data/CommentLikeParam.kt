package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** Likes (flag 1) or unlikes (flag 2) a comment. */
data class CommentLikeParam(
    @SerializedName("comment_id")
    val commentId: Int,
    @SerializedName("thumbsup_flag")
    val thumbsupFlag: Int
)
