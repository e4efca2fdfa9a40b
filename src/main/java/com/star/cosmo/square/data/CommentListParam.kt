/*
 * Request body for one page of a post's comments, with Gson JSON keys.
 */
package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

data class CommentListParam(
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("page_size")
    val size: Int
)
