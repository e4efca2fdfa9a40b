package com.star.cosmo.room.bean.signalling

/** Signal 26: a float message about a purchase or event. */
data class CommonFlutter(
    var from_id: Int = 0,
    val from_name: String = "",
    var from_avatar: String? = null,
    val title: String = "",
    val goods_name: String = "",
    val goods_img: String = "",
    val goods_num: Int = 0,
    val goods_price: Int = 0,
    val banner_bg: String = "",
    val marquee_type: Int = 0,
    val room_banner_notify: Int = 0,
    val room_middle_notify: Int = 0,
    val nav_to: Nav_to? = null
)
