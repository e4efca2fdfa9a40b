package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

/** The recharge offers: what each costs (currency_num, yuan) and the diamonds it gives. */
data class ChargeList(
    @SerializedName("list")
    val list: MutableList<Charge>?
) {
    data class Charge(
        @SerializedName("id")
        val id: Int,
        @SerializedName("currency_num")
        val currency_num: Float,
        @SerializedName("diamond_num")
        val diamond_num: Int
    )
}
