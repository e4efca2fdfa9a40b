package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** A page of the feed; type is the user whose posts are listed, 0 for everyone. */
data class MomentListParam(
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_size")
    val size: Int,
    @SerializedName("type")
    val type: Int
)
