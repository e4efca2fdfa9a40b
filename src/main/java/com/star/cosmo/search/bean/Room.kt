package com.star.cosmo.search.bean

/**
 * A room found by the search; is_live tells whether it can be entered now.
 */
data class Room(
    val room_id: Int,
    val room_number: String?,
    val room_name: String?,
    val cover_path: String?,
    val room_category_name: String?,
    val owner_id: Int?,
    val nickname: String?,
    val is_live: Boolean
)
