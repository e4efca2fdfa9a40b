package com.star.cosmo.common.db

/**
 * A message of the interaction and system lists: its parsed attachment (AttachBody,
 * AttachAttentionBody, AttachSystemMessageBody or Order), its time in seconds, and whether the
 * attachment has been parsed yet.
 */
data class XMessage(
    var attachObject: Any? = null,
    val createTime: Long = 0,
    var isInit: Boolean = false
)
