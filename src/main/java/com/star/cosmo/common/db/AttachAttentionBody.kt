package com.star.cosmo.common.db

/**
 * A new follower: who, and the line shown for it.
 */
data class AttachAttentionBody(
    val userId: Int,
    val nickname: String?,
    val attentionAvatar: String?,
    val message: String?
)
