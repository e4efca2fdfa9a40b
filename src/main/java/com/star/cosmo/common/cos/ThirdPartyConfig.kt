package com.star.cosmo.common.cos

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the capitalized JSON keys "Cos" and "Im" into lowercase fields. isH5Pay: the offers
 * wallet pays other than by Alipay through the H5 pay page rather than WeChat Pay.
 */
data class ThirdPartyConfig(
    @SerializedName("Cos")
    val cos: Cos,
    @SerializedName("Im")
    val im: Im,
    val isH5Pay: Boolean = false
)
