package com.star.cosmo.home.bean

/**
 * The answer of v1/room/getRoomBanner.
 */
data class BannersBean(
    val banner_list: List<BannerBean>?
)
