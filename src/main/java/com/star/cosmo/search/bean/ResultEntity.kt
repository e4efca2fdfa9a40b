package com.star.cosmo.search.bean

/**
 * One row of the search results: type 0 holds a room, type 1 a user.
 */
data class ResultEntity(
    val type: Int,
    val room: Room? = null,
    val user: User? = null
)
