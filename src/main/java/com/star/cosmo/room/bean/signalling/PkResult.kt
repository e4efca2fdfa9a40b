package com.star.cosmo.room.bean.signalling

/** Signal 32: a PK ended with these side values. */
data class PkResult(
    val pk_id: Int = 0,
    val red_pk_val: Int = 0,
    val blue_pk_val: Int = 0
)
