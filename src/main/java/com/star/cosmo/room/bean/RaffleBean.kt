package com.star.cosmo.room.bean

import java.io.Serializable

/** v1/box/raffle: the gifts a box draw gave, and the diamonds left (kept in its result dialog's arguments). */
data class RaffleBean(
    val gift_list: List<Gift> = emptyList(),
    val diamond: Long = 0
) : Serializable {
    data class Gift(
        val gift_id: Int = 0,
        val gift_name: String = "",
        val gift_img: String = "",
        val gift_diamond: Int = 0,
        val num: Int = 0
    ) : Serializable
}
