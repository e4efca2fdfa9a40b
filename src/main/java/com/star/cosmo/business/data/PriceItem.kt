package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/** One price of a pretty number: diamonds for so many days. */
data class PriceItem(
    @SerializedName("days")
    val days: Int,
    @SerializedName("price")
    val price: Int
)
