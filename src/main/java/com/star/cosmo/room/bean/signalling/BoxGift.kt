/*
 * box_event tells which box, how many, and the seats and user ids it went to, with giftList
 * describing the gifts. to_user then lists, for each receiver, the gift ids, counts and amounts
 * they got.
 */
package com.star.cosmo.room.bean.signalling

/** Signal 101: a user opened a gift box and gave what it held to each user of to_user. */
data class BoxGift(
    val room_id: Int = 0,
    val user_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val genre: Int = 0,
    val box_event: BoxEvent = BoxEvent(),
    val to_user: List<ToUser> = emptyList()
) {
    data class BoxEvent(
        val boxId: Int = 0,
        val num: Int = 0,
        val count: Int = 0,
        val seats: List<Int> = emptyList(),
        val userIds: List<Int> = emptyList(),
        val giftList: List<Gift> = emptyList()
    ) {
        data class Gift(
            val id: Int = 0,
            val name: String = "",
            val gift_img: String = "",
            val gift_gif: String = "",
            val gift_diamond: Int = 0,
            val gift_extra_cfg: GiftExtraCfg? = null
        )

        /**
         * How a gift's effect is shown, with the same fields as GiftListBean.GiftExtraCfg; it
         * stays null when absent.
         */
        data class GiftExtraCfg(
            val is_need_screen: Int = 0,
            val screen_position: Int = 0,
            val animation: String = "",
            val pre_svga: String = ""
        )
    }

    /**
     * One receiver and what the box gave them.
     */
    data class ToUser(
        val userId: Int = 0,
        val nickname: String = "",
        val giftContents: List<GiftContent> = emptyList()
    ) {
        data class GiftContent(
            val giftId: Int = 0,
            val giftNum: Int = 0,
            val amount: Int = 0
        )
    }
}
