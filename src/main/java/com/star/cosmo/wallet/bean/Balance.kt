package com.star.cosmo.wallet.bean

import com.google.gson.annotations.SerializedName

/** The wallet's diamonds; the frozen ones cannot be spent; diamond_gain is earned. */
data class Balance(
    @SerializedName("diamond")
    val diamond: Int,
    @SerializedName("freeze_diamond")
    val freezeDiamond: Int,
    @SerializedName("diamond_gain")
    val diamondGain: Int = 0
)
