package com.star.cosmo.message.data.bean

import com.google.gson.annotations.SerializedName

/** A page of interaction messages of one type (17 comments and likes, 13 follows). */
data class InterationListParam @JvmOverloads constructor(
    @SerializedName("type")
    val type: Int,
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("page_size")
    val size: Int = 20
)
