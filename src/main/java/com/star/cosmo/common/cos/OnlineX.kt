package com.star.cosmo.common.cos

import com.google.gson.annotations.SerializedName

/**
 * This is a Kotlin data class that holds an app id and its secret key.
 *
 * @property appid Represents the app id.
 * @property secretKey Represents secret key.
 */
data class OnlineX(
    /* The app id. */
    @SerializedName("appid")
    val appid: Int,
    /* The secret key. */
    @SerializedName("secret_key")
    val secretKey: String
)
