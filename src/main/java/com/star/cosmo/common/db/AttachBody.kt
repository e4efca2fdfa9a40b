package com.star.cosmo.common.db

/**
 * An interaction on a post (a like or a comment): who did it, what they wrote, and the post.
 */
data class AttachBody(
    val fromUserId: FromUser,
    val message: String?,
    val momentsId: Int
) {
    data class FromUser(
        val userId: Int,
        val userNickname: String?,
        val avatar: String?
    )
}
