package com.star.cosmo.search.bean

/**
 * A user found by the search; follow_status 10 means followed, 30 not followed.
 */
data class User(
    val user_id: Int,
    val user_number: String?,
    val nickname: String?,
    val avatar: String?,
    var follow_status: Int
)
