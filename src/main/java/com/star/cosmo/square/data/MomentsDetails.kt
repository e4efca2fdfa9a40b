package com.star.cosmo.square.data

import com.google.gson.annotations.SerializedName
import com.star.cosmo.common.manager.UserSessionManager

/**
 * One post of the square as /v1/moments/list, listAttention and getComments answer it. The flags
 * follow the server: 1 = already followed / liked, 2 = not. mediaContent holds the picture or video
 * URLs joined by commas; imageUrls is built from it by buildImageUrls().
 */
data class MomentsDetails(
    @SerializedName("moments_id")
    val momentsId: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("text_content")
    val textContent: String,
    @SerializedName("media_content")
    val mediaContent: String?,
    @SerializedName("media_type")
    val mediaType: Int,
    @SerializedName("thumbsup_count")
    var thumbsupCount: Int,
    @SerializedName("comment_count")
    var commentCount: Int,
    @SerializedName("already_thumbsup_flag")
    var alreadyThumbsupFlag: Int,
    @SerializedName("already_attention_flag")
    var alreadyAttentionFlag: Int,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("simple_user_info")
    val simpleUserInfo: SimpleUserInfo,
    @SerializedName("image_urls")
    var imageUrls: List<String> = emptyList()
) {
    /** The author's avatar frame, as app.square.adapter.MomentAvatarFrameSetter sets it when one arrives. */
    var avatarFrameUrl: String? = null

    val isMine: Boolean
        get() = UserSessionManager.getInstance().getUserInfo()?.userInfo?.user_id == userId

    val isAlreadyFollow: Boolean
        get() = alreadyAttentionFlag == 1

    val isAlreadyLike: Boolean
        get() = alreadyThumbsupFlag == 1

    /** media_type 2 is a video; 1 is pictures and 3 is text only. */
    val isVideoType: Boolean
        get() = mediaType == 2

    fun buildImageUrls() {
        imageUrls = mediaContent.orEmpty().split(",").filter { it.isNotEmpty() }
    }

    fun followUpdate() {
        alreadyAttentionFlag = if (isAlreadyFollow) 2 else 1
    }

    fun thumbsupUpdate() {
        if (isAlreadyLike) {
            alreadyThumbsupFlag = 2
            thumbsupCount -= 1
        } else {
            alreadyThumbsupFlag = 1
            thumbsupCount += 1
        }
    }
}

data class SimpleUserInfo(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("nick_name")
    val userNickname: String,
    @SerializedName("sex")
    val sex: Int
)
