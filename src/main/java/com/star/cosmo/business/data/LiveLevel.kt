package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/**
 * 房间等级list
 */
data class LiveLevel(
    @SerializedName("list")
    val list: MutableList<LiveLevelData>,
    @SerializedName("me")
    val me: LiveLevelData
)
