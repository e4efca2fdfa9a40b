package com.star.cosmo.room.bean.signalling

/** Signal 16: the room's three biggest givers. */
data class TopThree(
    val charm_users: List<CharmUser> = emptyList()
) {
    data class CharmUser(
        val user_id: Int = 0,
        val nickname: String = "",
        val avatar: String = ""
    )
}
