package com.star.cosmo.main.bean

import sc.b_2

/**
 * All nine fields are non-null with no defaults, so every construction must supply each value.
 */
data class GiftWallItem(
    @b_2("genre")
    val genre: Int,
    @b_2("gift_banner")
    val giftBanner: String,
    @b_2("gift_desc")
    val giftDesc: String,
    @b_2("gift_gif")
    val giftGif: String,
    @b_2("gift_icon")
    val giftIcon: String,
    @b_2("gift_img")
    val giftImg: String,
    @b_2("id")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("num")
    val num: Int
)
