/*
 * Gson target for a message payload; the annotation strings must match the server keys exactly,
 * including the capitalised FromId and ToId.
 */
package com.star.cosmo.message.data.bean

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("attach")
    val attach: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("FromId")
    val fromId: Int,
    @SerializedName("remark")
    val remark: String,
    @SerializedName("sub_type")
    val subType: Int,
    @SerializedName("ToId")
    val toId: Int
)
