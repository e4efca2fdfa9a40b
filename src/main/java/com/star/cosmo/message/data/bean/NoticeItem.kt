package com.star.cosmo.message.data.bean

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import com.star.cosmo.common.db.Order
import com.star.cosmo.common.ktx.Navi

/**
 * An official notice; navi, when present, is where its bottom bar leads. An order notice carries
 * its order as JSON in attach, read into attachObject by buildAttach().
 */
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
    @SerializedName("attach")
    val attach: String?,
    @SerializedName("create_time")
    val createTime: Long
) {
    @Transient
    var attachObject: Any? = null

    fun buildAttach() {
        if (!attach.isNullOrEmpty()) {
            attachObject = GsonUtils.fromJson(attach, Order::class.java)
        }
    }
}
