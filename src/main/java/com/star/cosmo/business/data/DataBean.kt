/*
 * Pairs an svga string with an Int imageRes value in one immutable holder.
 */
package com.star.cosmo.business.data

data class DataBean(
    val svga: String,
    val imageRes: Int
)
