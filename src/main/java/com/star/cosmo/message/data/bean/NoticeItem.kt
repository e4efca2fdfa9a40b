package com.star.cosmo.message.data.bean

import com.google.gson.annotations.SerializedName
import com.star.cosmo.common.ktx.Navi

/** An official notice; navi, when present, is where its bottom bar leads. */
data class NoticeItem(
    @SerializedName("notice_id")
    val noticeId: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("img_path")
    val imgPath: String?,
    @SerializedName("navi")
    val navi: Navi?,
    @SerializedName("create_time")
    val createTime: Long
)
