/*
 * Gson target for a message envelope whose payload is parsed into Data.
 */
package com.star.cosmo.message.data.bean

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("business_type")
    val businessType: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("type")
    val type: Int
)
