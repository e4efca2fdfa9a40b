package com.star.cosmo.common.db

/**
 * A system message; a live one has a bar that leads to the live room.
 */
data class AttachSystemMessageBody(
    val title: String?,
    val content: String?,
    val isLive: Boolean
)
