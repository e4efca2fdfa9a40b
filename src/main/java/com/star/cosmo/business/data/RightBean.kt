package com.star.cosmo.business.data

/** One privilege of the noble page: its image when held (select) and when not (unselect). */
data class RightBean(
    val select: Int,
    val unselect: Int,
    val title: String,
    val content: String,
    var isSelect: Boolean
)
