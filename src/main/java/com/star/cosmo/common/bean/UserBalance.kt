package com.star.cosmo.common.bean

/**
 * Diamonds of the user; the spendable amount is diamond less freeze_diamond.
 */
data class UserBalance(
    val diamond: Long,
    val freeze_diamond: Long
)
