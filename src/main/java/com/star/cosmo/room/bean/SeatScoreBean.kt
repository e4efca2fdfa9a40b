package com.star.cosmo.room.bean

/** v1/seat/getSeatList: the score of each seated user, by user id. */
class SeatScoreBean : HashMap<String, String>()
