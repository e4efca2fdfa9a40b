package com.star.cosmo.room.bean

import java.io.Serializable

/**
 * v1/gift/index and v1/gift/bag: the gifts (bag_num is how many of a gift the user's bag holds)
 * and the gift boxes. A gift with nobel_level above 0 needs that noble level; genre 7 is a
 * relation gift.
 */
data class GiftListBean(
    val gift: List<Gift>? = null,
    val box: List<Box>? = null
) : Serializable {

    data class Gift(
        val id: Int = 0,
        val gift_id: Int = 0,
        val name: String = "",
        val gift_name: String = "",
        val gift_img: String = "",
        val gift_icon: String = "",
        val gift_gif: String = "",
        val icon: String = "",
        val gift_diamond: Int = 0,
        val type_name: String = "",
        val days: Int = 0,
        val genre: Int = 0,
        val nobel_level: Int = 0,
        var bag_num: Int = 0,
        var num: Int = 0,
        val gift_extra_cfg: GiftExtraCfg? = null
    ) : Serializable

    /** How a gift's effect is shown. */
    data class GiftExtraCfg(
        val is_need_screen: Int = 0,
        val screen_position: Int = 0,
        val animation: String = "",
        val pre_svga: String = ""
    ) : Serializable

    /** A gift box: bought for price diamonds, it gives gifts by chance (v1/box/raffle). */
    data class Box(
        val id: Int = 0,
        val name: String = "",
        val price: Int = 0,
        val background: String = "",
        val icon: String = "",
        val pre_svga: String = "",
        val description: String = ""
    ) : Serializable

    /** One cell of the gift panel: a gift or a box. */
    data class GiftListBeanItem(
        val gift: Gift? = null,
        val box: Box? = null,
        var isSelect: Boolean = false,
        var isFromBag: Boolean = false,
        var num: Int = 0
    ) : Serializable
}
