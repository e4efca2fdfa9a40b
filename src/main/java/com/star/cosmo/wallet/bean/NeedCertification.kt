package com.star.cosmo.wallet.bean

/** The answer of the recharge check: whether real-name verification must come first, and why. */
data class NeedCertification(
    val is_need_certification: Boolean,
    val msg: String?
)
