package com.star.cosmo.room.bean

/**
 * The room's game banners (v1/room/getRoomBanner for a room): the picture, where a tap leads (navi: a
 * web page's url, or the game's act id in params) and the category (1 singing game, 2 web page, 3 game box).
 */
data class RoomBanner(
    val list: List<Banner> = emptyList()
) {
    data class Banner(
        val id: Int = 0,
        val image: String = "",
        val navi: Navi = Navi(),
        val category: Int = 0
    )

    data class Navi(
        val url: String = "",
        val params: String = ""
    )
}
