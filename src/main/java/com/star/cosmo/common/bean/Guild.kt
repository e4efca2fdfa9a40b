package com.star.cosmo.common.bean

/**
 * A guild: its statistics (total diamonds, live rooms, anchors) and, in the login info, the user's
 * guild id, name and number (-1 for none).
 */
data class Guild(
    val total: Long = 0,
    val liveCount: Int = 0,
    val anchorCount: Int = 0,
    var guild_id: Int = -1,
    var guild_name: String? = "",
    var guild_number: Int = -1
)
