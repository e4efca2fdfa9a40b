/*
 * is_ended defaults to true, so a reply lacking it ends the list.
 */
package com.star.cosmo.room.bean

/** The orders of a room. */
data class OrderListBean(
    val list: List<Order> = emptyList(),
    val is_ended: Boolean = true
) {
    data class Order(
        val order_id: Int = 0,
        val room_id: Int = 0,
        val status: Int = 0,
        val content: String = ""
    )
}
