package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/**
 * A pretty number of the shop; status 0 is for sale. priceItem is the one price a list row stands
 * for (set by the screen, not sent by the server).
 */
data class PrettyNumberData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("number")
    val number: Int,
    @SerializedName("category")
    val category: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("price")
    val price: List<PriceItem>,
    var priceItem: PriceItem? = null
) {
    fun deepClone(): PrettyNumberData = copy(price = ArrayList(price))
}
