package com.star.cosmo.room.bean.signalling

/** Signal 3: a seat's countdown starts; seat_number 0 is the host seat. */
data class CountDown(
    val seat_number: Int = 0,
    val seconds: Int = 0
)
