package com.star.cosmo.room.bean

/** What game points can be redeemed for. */
data class Redemption(
    val gift_list: List<Gift> = emptyList()
) {
    data class Gift(
        val id: Int = 0,
        val gift_name: String = "",
        val gift_img: String = "",
        val point: Int = 0
    )
}
