/*
 * A Gson model of the temporary secret id, key and token nested under COSCredential.
 */
package com.star.cosmo.common.cos

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("TmpSecretId")
    val tmpSecretId: String,
    @SerializedName("TmpSecretKey")
    val tmpSecretKey: String,
    @SerializedName("Token")
    val token: String
)
