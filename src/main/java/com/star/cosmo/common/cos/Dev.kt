package com.star.cosmo.common.cos

/**
 * The COS bucket of the test environment; ori hosts are served through cdn. Same fields, in the same
 * order, as Online.
 */
data class Dev(
    val appid: String,
    val bucket: String,
    val region: String,
    val ori: String,
    val cdn: String
)
