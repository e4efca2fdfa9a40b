package com.star.cosmo.common.cos

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the capitalized JSON keys "Cos" and "Im" into lowercase fields.
 */
data class ThirdPartyConfig(
    @SerializedName("Cos")
    val cos: Cos,
    @SerializedName("Im")
    val im: Im
)
