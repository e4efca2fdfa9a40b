package com.star.cosmo.main.bean

/**
 * One page of a user's gift wall: num gifts lit of total.
 */
data class GiftWallData(
    val list: List<GiftWallItem>?,
    val num: Int,
    val total: Int
)
