package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** One page of posts. */
data class MomentsData(
    @SerializedName("list")
    val momentsDetailsList: List<MomentsDetails>?
)
