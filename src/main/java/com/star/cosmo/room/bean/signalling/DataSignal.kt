package com.star.cosmo.room.bean.signalling

/**
 * The data of a room signal (a custom group message {"business_type":n,"data":DataSignal}): attach
 * is the JSON of the signal's own bean, sub_type refines the business type, fromId is the sender.
 */
data class DataSignal(
    val attach: String = "",
    val sub_type: Int = 0,
    val fromId: Int = 0,
    val remark: String? = null
)
