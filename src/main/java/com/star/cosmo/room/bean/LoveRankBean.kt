/*
 * Each row is one love gift: its giver, its receiver, its value and picture, and
 * love_gift_timestamp for when it was given. Sender and receiver have the same fields but are
 * separate classes.
 */
package com.star.cosmo.room.bean

/** v1/rank/love: the love gifts given, newest first, in rank order; the *_rank_active flags tell whether a level badge is lit. */
class LoveRankBean : ArrayList<LoveRankBean.LoveRankBeanItem>() {

    /**
     * Absent fields take the defaults, giving a zero timestamp and an empty gift_img.
     */
    data class LoveRankBeanItem(
        val sender_user_info: SenderUserInfo = SenderUserInfo(),
        val receiver_user_info: ReceiverUserInfo = ReceiverUserInfo(),
        val gift_total_value: Int = 0,
        val gift_img: String = "",
        val love_gift_timestamp: Long = 0
    ) {
        /**
         * The user who gave the love gift.
         */
        data class SenderUserInfo(
            val user_id: Int = 0,
            val nickname: String = "",
            val avatar: String = "",
            val user_level: Int = 0,
            val live_level: Int = 0,
            val user_rank_active: Boolean = false,
            val live_rank_active: Boolean = false
        )

        /**
         * The user who got it.
         */
        data class ReceiverUserInfo(
            val user_id: Int = 0,
            val nickname: String = "",
            val avatar: String = "",
            val user_level: Int = 0,
            val live_level: Int = 0,
            val user_rank_active: Boolean = false,
            val live_rank_active: Boolean = false
        )
    }
}
