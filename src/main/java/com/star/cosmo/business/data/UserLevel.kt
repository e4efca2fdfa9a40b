package com.star.cosmo.business.data

import com.google.gson.annotations.SerializedName

/** The user's own level and the list of all levels. */
data class UserLevel(
    @SerializedName("list")
    val list: MutableList<Level>,
    @SerializedName("me")
    val me: Level
)
