package com.star.cosmo.room.bean

/** The givers to a seated user, with their scores. */
class ContributeList : ArrayList<ContributeList.Contribute>() {
    data class Contribute(
        val user_info: OnlineUserBean.User = OnlineUserBean.User(),
        val score: Int = 0
    )
}
