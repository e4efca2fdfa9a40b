package com.star.cosmo.common.bean

/**
 * The first-charge offer: its tiers, each an amount with its diamonds and gifts.
 */
class FirstCharge : ArrayList<FirstCharge.FirstChargeItem>() {
    data class FirstChargeItem(
        val first_recharge_id: Int,
        val recharge_amount: Int,
        val diamond: Int,
        val gift_list: List<Gift>?
    ) {
        data class Gift(
            val name: String?,
            val type_name: String?,
            val icon: String?,
            val days: Int
        )
    }
}
