package com.star.cosmo.room.bean

/** A game activity: the goods that its coins buy. */
data class GameActBean(
    val goods_list: List<Goods> = emptyList()
) {
    data class Goods(
        val id: Int = 0,
        val name: String = "",
        val image: String = "",
        val price: Int = 0,
        val num: Int = 0
    )
}
