package com.star.cosmo.room.bean.signalling

import com.star.cosmo.room.bean.GiftListBean

/** A gift won in a game: the gift (box) and how many. */
data class GameGift(
    val box: GiftListBean.Gift = GiftListBean.Gift(),
    val number: Int = 0
)
