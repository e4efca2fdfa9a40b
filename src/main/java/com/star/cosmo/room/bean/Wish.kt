package com.star.cosmo.room.bean

import java.io.Serializable

/** One gift of a room's wish list: wish_num wanted, real_num received so far. */
data class Wish(
    val gift_id: Int = 0,
    val gift_name: String = "",
    val gift_img: String = "",
    val wish_num: Int = 0,
    var real_num: Int = 0
) : Serializable
