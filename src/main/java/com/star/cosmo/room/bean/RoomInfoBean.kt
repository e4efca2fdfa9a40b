package com.star.cosmo.room.bean

import com.star.cosmo.room.bean.signalling.GiftMsg
import java.io.Serializable

/**
 * A room as the room screens read it (v1/room/getRoomInfo, enterRoom, setMike, removeUser,
 * setRoomAdmin). The settings, the wish list and the PK state are var: signals update them in
 * place. pk_id 0 means no PK; the score maps go from user id to score.
 */
data class RoomInfoBean(
    var room_id: Int = 0,
    var room_number: String = "",
    var room_name: String = "",
    var owner_id: Int = 0,
    var notice: String = "",
    var cover_path: String = "",
    var bg_path: String = "",
    var is_need_pwd: Boolean = false,
    var is_pretty_number: Boolean = false,
    var model_type: Int = 0,
    var service_type: Int = 0,
    var seating_type: Int = 0,
    var seat_layout_type: Int = 0,
    var room_category_id: Int = 0,
    var room_category_name: String = "",
    var public_chat_status: Int = 0,
    var seat_score_status: Int = 0,
    var heat_value: Int = 0,
    var is_can_pk: Boolean = false,
    var is_live: Int = 0,
    var online_num: Int = 0,
    var attention: Int = 0,
    var wish_list: List<Wish>? = null,
    var pk_id: Int = 0,
    var pk_duration: Int = 0,
    var punish_duration: Int = 0,
    var pk_blue_total: Int = 0,
    var pk_red_total: Int = 0,
    var pk_blue_top_3: List<GiftMsg.TopBoss>? = null,
    var pk_red_top_3: List<GiftMsg.TopBoss>? = null,
    var seat_pk_score_map: Map<String, Int>? = null,
    var red_user_pk_score_map: Map<String, Int>? = null,
    var blue_user_pk_score_map: Map<String, Int>? = null
) : Serializable
