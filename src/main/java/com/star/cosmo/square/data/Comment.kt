/*
 * Gson-parsed comment that the list shows as one of two row kinds. Its like count and like flag
 * are var so that a row can be updated in place.
 */
package com.star.cosmo.square.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.star.cosmo.common.manager.UserSessionManager

/** A comment on a post; reUserId > 0 when it answers another user's comment. */
data class Comment(
    @SerializedName("comment_id")
    val commentId: Int,
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("user_nikename")
    val userNikename: String,
    @SerializedName("user_avatar")
    val userAvatar: String,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("comment_content")
    val commentContent: String,
    @SerializedName("re_user_id")
    val reUserId: Int,
    @SerializedName("re_user_nikename")
    val reUserNikename: String,
    @SerializedName("thumbsup_count")
    var thumbsupCount: Int,
    @SerializedName("already_thumbsup_flag")
    var alreadyThumbsupFlag: Int,
    @SerializedName("create_time")
    val createTime: Long
) : MultiItemEntity {
    /**
     * Only flag 1 counts as liked, so any other value, such as 2, reads as not liked.
     */
    val isAlreadyLike: Boolean
        get() = alreadyThumbsupFlag == 1

    /**
     * Adapter row type: a comment with reUserId 7 is type 2, and one with reUserId 0 is type 1.
     */
    override val itemType: Int
        get() = if (reUserId > 0) 2 else 1

    /**
     * Returns false when no user info is stored, because a null id never equals userId.
     */
    fun commentOwnerIsMe(): Boolean =
        UserSessionManager.getInstance().getUserInfo()?.userInfo?.user_id == userId
}
