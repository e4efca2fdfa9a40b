package com.star.cosmo.common.cos

/**
 * The COS settings of the test and the production environment.
 */
data class Cos(
    val dev: Dev,
    val online: Online
)
