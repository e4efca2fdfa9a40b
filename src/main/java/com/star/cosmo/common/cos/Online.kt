/*
 * A Gson model of storage settings; ori lacks @SerializedName, so Gson matches it by field name.
 */
package com.star.cosmo.common.cos

import com.google.gson.annotations.SerializedName

data class Online(
    @SerializedName("appid")
    val appid: String,
    @SerializedName("bucket")
    val bucket: String,
    @SerializedName("region")
    val region: String,
    val ori: String,
    @SerializedName("cdn")
    val cdn: String
)
