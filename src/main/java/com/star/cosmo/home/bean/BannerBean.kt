package com.star.cosmo.home.bean

/**
 * One banner of the room lists: its picture and where a tap leads (navi.type_id 1 opens navi.url).
 */
data class BannerBean(
    val id: Int,
    val img_url: String?,
    val navi: Navi
) {
    data class Navi(
        val type_id: Int,
        val url: String
    )
}
