package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/**
 * 房间等级
 */
data class LiveLevelData(
    @SerializedName("income")
    val income: Long,
    @SerializedName("live_rank")
    val liveLevel: Int,
    @SerializedName("live_level_name")
    val liveLevelName: String,
    @SerializedName("rank_img")
    val rankImg: String
)
