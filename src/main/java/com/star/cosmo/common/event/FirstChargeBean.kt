package com.star.cosmo.common.event

/**
 * The first-charge pack just bought: its diamonds and gifts, posted to the room screen.
 */
data class FirstChargeBean(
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
