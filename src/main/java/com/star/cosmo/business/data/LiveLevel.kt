package com.star.cosmo.business.data

import sc.b_2

/**
 * 房间等级list
 */
data class LiveLevel(
    @b_2("list")
    val list: MutableList<LiveLevelData>,
    @b_2("me")
    val me: LiveLevelData
)
