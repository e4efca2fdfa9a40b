package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** The comments of a post and the post itself. */
data class CommentListData(
    @SerializedName("comment_list")
    val commentList: List<Comment>?,
    @SerializedName("moments_details")
    val momentsDetails: MomentsDetails?
)
