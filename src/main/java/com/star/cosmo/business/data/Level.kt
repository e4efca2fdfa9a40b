/*
 * Holds a level record that Gson fills from snake_case JSON keys through SerializedName
 * annotations.
 */
package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

data class Level(
    @SerializedName("level_img")
    val levelImg: String,
    @SerializedName("level_name")
    val levelName: String,
    @SerializedName("spending")
    val spending: Long,
    @SerializedName("user_level")
    val userLevel: Int
)
