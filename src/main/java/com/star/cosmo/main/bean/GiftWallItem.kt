/*
 * Holds one gift entry of a gift wall. Each @SerializedName ties a snake_case JSON key to a
 * camelCase property, so the Kotlin names can differ from the keys.
 */
package com.star.cosmo.main.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy all use all nine properties.
 */
data class GiftWallItem(
    @SerializedName("genre")
    val genre: Int,
    @SerializedName("gift_banner")
    val giftBanner: String,
    @SerializedName("gift_desc")
    val giftDesc: String,
    @SerializedName("gift_gif")
    val giftGif: String,
    @SerializedName("gift_icon")
    val giftIcon: String,
    @SerializedName("gift_img")
    val giftImg: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("num")
    val num: Int
)
