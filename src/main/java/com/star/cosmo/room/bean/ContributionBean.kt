package com.star.cosmo.room.bean

/** v1/rank/contribution: the givers of the most gift value in a room, in rank order; the *_rank_active flags tell whether a level badge is lit. */
class ContributionBean : ArrayList<ContributionBean.ContributionBeanItem>() {

    data class ContributionBeanItem(
        val sender_user_info: SenderUserInfo = SenderUserInfo(),
        val gift_total_value: Int = 0,
        val gap_to_pre_one: Int = 0
    ) {
        data class SenderUserInfo(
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
