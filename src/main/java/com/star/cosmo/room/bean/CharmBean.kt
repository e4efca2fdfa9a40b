package com.star.cosmo.room.bean

/** v1/rank/charm: the receivers of the most gift value, in rank order; the *_rank_active flags tell whether a level badge is lit. */
class CharmBean : ArrayList<CharmBean.CharmBeanItem>() {

    data class CharmBeanItem(
        val receiver_user_info: ReceiverUserInfo = ReceiverUserInfo(),
        val gift_total_value: Int = 0,
        val gap_to_pre_one: Int = 0
    ) {
        data class ReceiverUserInfo(
            val user_id: Int = 0,
            val nickname: String = "",
            val avatar: String = "",
            val user_level: Int = 0,
            val live_level: Int = 0,
            val user_rank_active: Boolean = false,
            val live_rank_active: Boolean = false,
            val sex: Int = 0,
            val year: Int = 0
        )
    }
}
