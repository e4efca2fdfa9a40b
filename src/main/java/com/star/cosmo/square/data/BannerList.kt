package com.star.cosmo.square.data

/** The banners above the feed, as v1/moments/getBannerList answers them. */
class BannerList : ArrayList<BannerListItem>()
