package com.star.cosmo.room.bean.signalling

/** Signal 7: a user was made an admin (is_set_admin 1) or no longer is. */
data class SetAdmin(
    val to_user_id: Int = 0,
    val is_set_admin: Int = 0
)
