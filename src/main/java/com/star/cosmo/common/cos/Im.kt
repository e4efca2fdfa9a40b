package com.star.cosmo.common.cos

/**
 * The IM app of the test and the production environment.
 */
data class Im(
    val dev: OnlineX,
    val online: OnlineX
)
