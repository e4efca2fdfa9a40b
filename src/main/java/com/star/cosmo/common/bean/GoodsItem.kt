package com.star.cosmo.common.bean

/**
 * One item of a user's backpack. goodsType 1 is an avatar frame, 8 a label; goodsEndTime is in
 * seconds, 0 for no expiry.
 */
data class GoodsItem(
    val goodsId: Int,
    val goodsType: Int,
    val goodsName: String?,
    val goodsIcon: String?,
    val goodsEndTime: Long,
    val isActived: Boolean
)
