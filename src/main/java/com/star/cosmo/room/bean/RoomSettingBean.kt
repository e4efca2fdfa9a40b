package com.star.cosmo.room.bean

/** v1/room/getRoomSetting: the room's settings and the categories it may take. */
data class RoomSettingBean(
    val room: RoomSetting = RoomSetting()
) {
    data class RoomSetting(
        val room_id: Int = 0,
        val room_name: String = "",
        val notice: String = "",
        val cover_path: String = "",
        val bg_path: String = "",
        val room_category_id: Int = 0,
        val category_list: List<Category> = emptyList()
    ) {
        data class Category(
            val id: Int = 0,
            val name: String = "",
            var isSelect: Boolean = false
        )
    }
}
