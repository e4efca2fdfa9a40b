package com.star.cosmo.room.bean

/** v1/wallet/balance: the spendable diamonds are diamond less freeze_diamond; diamond_gain is earned. */
data class UserBalance(
    val diamond: Long = 0,
    val freeze_diamond: Long = 0,
    val diamond_gain: Long = 0
)
