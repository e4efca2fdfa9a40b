package com.star.cosmo.main.bean

/**
 * A user's couple links; a row of type 2 is an empty slot that invites a new link.
 */
data class CoupleList(
    val list: List<Couple>
) {
    data class Couple(
        val user_id: Int,
        val avatar: String?,
        val nickname: String?,
        val img: String?,
        val name: String?,
        val end_time: Int,
        val type: Int
    )
}
