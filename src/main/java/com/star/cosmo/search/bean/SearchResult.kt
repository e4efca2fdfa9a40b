package com.star.cosmo.search.bean

/**
 * The answer of v1/app/search: the rooms and the users whose number (or name) matches.
 */
data class SearchResult(
    val room: List<Room>?,
    val user: List<User>?
)
