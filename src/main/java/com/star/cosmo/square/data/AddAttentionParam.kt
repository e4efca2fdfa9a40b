package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** Follows (flag 1) or unfollows (flag 2) the author of a post. */
data class AddAttentionParam(
    @SerializedName("attention_flag")
    val attentionFlag: Int,
    @SerializedName("attention_id")
    val attentionId: Int
)
