/*
 * A Gson model of a temporary-credential response; @SerializedName maps its capitalized JSON keys,
 * and the secret values sit in the nested Credentials.
 */
package com.star.cosmo.common.cos

import com.google.gson.annotations.SerializedName

data class COSCredential(
    @SerializedName("Credentials")
    val credentials: Credentials,
    @SerializedName("ExpiredTime")
    val expiredTime: Long,
    @SerializedName("Expiration")
    val expiration: String,
    @SerializedName("StartTime")
    val startTime: Long,
    @SerializedName("RequestId")
    val requestId: String
)
