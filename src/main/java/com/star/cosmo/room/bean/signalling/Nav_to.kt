package com.star.cosmo.room.bean.signalling

/** Where a float message leads: type and uri. */
data class Nav_to(
    val type: Int = 0,
    val uri: String = ""
)
