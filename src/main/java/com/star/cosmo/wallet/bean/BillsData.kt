package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

/** One page of the bill flow. */
data class BillsData(
    @SerializedName("list")
    val list: MutableList<Bill>?,
    @SerializedName("total")
    val total: Int
)
