package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** Likes (flag 1) or unlikes (flag 2) a post. */
data class ThumbsupParam(
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("thumbsup_flag")
    val thumbsupFlag: Int
)
