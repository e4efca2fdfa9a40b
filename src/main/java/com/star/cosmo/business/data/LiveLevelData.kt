package com.star.cosmo.business.data

import sc.b_2

/**
 * 房间等级
 */
data class LiveLevelData(
    @b_2("income")
    val income: Long,
    @b_2("live_rank")
    val liveLevel: Int,
    @b_2("live_level_name")
    val liveLevelName: String,
    @b_2("rank_img")
    val rankImg: String
)
