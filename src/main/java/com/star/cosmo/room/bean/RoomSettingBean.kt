package com.star.cosmo.room.bean

/**
 * v1/room/getRoomSetting: for each service type asked, the caller's room settings (room, null when
 * they have none) and the categories a room may take.
 */
data class RoomSettingBean(
    val list: List<RoomSetting> = emptyList()
) {
    data class RoomSetting(
        val room: Room? = null,
        val category_list: List<Category> = emptyList()
    ) {
        data class Room(
            val room_id: Int = 0,
            val room_name: String = "",
            val notice: String = "",
            val cover_path: String = "",
            val bg_path: String = "",
            val room_category_id: Int = 0
        )

        data class Category(
            val id: Int = 0,
            val name: String = "",
            var isSelect: Boolean = false
        )
    }
}
