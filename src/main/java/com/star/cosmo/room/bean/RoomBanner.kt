package com.star.cosmo.room.bean

/** The room's banners; navi is where one leads, category its kind. */
data class RoomBanner(
    val list: List<Banner> = emptyList()
) {
    data class Banner(
        val id: Int = 0,
        val image: String = "",
        val navi: String = "",
        val category: Int = 0
    )
}
