package com.star.cosmo.common.bean

import com.star.cosmo.common.db.XMessage
import com.star.cosmo.message.data.bean.NoticeItem

/**
 * One row of the notice list: a stored message or an official notice.
 */
data class NoticeBean(
    val xMessage: XMessage?,
    val noticeItem: NoticeItem?
)
