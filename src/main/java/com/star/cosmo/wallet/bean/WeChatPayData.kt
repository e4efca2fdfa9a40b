package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

/** A WeChat Pay order as the server prepared it for the pay SDK. */
data class WeChatPayData(
    @SerializedName("appid")
    val appId: String?,
    @SerializedName("partnerid")
    val mchId: String?,
    @SerializedName("timestamp")
    val timestamp: String?,
    @SerializedName("sign")
    val paySign: String?,
    @SerializedName("prepayid")
    val prepayId: String?,
    @SerializedName("noncestr")
    val nonceStr: String?
)
