package com.star.cosmo.home.bean

/**
 * One page of v1/room/getPartyList; is_ended is set on the last page.
 */
data class PartyListBean(
    val room_list: List<Room>,
    val is_ended: Boolean
) {
    data class Room(
        val room_id: Int,
        val room_number: String?,
        val room_name: String?,
        val cover_path: String?,
        val room_category_icon: String?,
        val other_category_icon: String?,
        val room_frame_url: String?,
        val heat_value: Int?,
        val seat_user_avatar_list: List<String>?
    )
}
