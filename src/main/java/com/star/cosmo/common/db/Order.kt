package com.star.cosmo.common.db

/**
 * An order notice: the order, its status and the room it was placed in.
 */
data class Order(
    val order_id: Int,
    val status: Int,
    val room_id: Int
)
