package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

/** One line of the bill flow: genre 1 is income, any other expenditure; createTime in seconds. */
data class Bill(
    @SerializedName("genre")
    val genre: Int,
    @SerializedName("diamond")
    val diamond: Long,
    @SerializedName("trade_code_desc")
    val tradeCodeDesc: String?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("create_time")
    val createTime: Long
)
