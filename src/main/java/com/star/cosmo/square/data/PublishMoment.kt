package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName

/** A new post: text, media URLs joined by commas, media type 1 pictures / 2 video / 3 none. */
data class PublishMoment(
    @SerializedName("text_content")
    val textContent: String,
    @SerializedName("media_content")
    val mediaContent: String,
    @SerializedName("visible_type")
    val visibleType: String,
    @SerializedName("media_type")
    val mediaType: Int,
    @SerializedName("topic")
    val topic: String
)
