/*
 * One feed banner: its image URL and its Navi data, with Gson keys.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName
import com.star.cosmo.common.ktx.Navi

data class BannerListItem(
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("navi")
    val navi: Navi
)
