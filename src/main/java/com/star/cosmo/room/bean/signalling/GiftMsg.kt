package com.star.cosmo.room.bean.signalling

import com.star.cosmo.room.bean.Wish
import java.io.Serializable

/**
 * Signal 9: a gift was given in a room, to each user of user_seat_list; it carries the room's new
 * wish list, pairings and PK scores when they changed. msg_index orders the gift signals.
 */
data class GiftMsg(
    val room_id: Int = 0,
    val gift_id: Int = 0,
    val gift_name: String = "",
    val gift_img: String = "",
    val gift_gif: String = "",
    val gift_diamond: Int = 0,
    val gift_number: Int = 0,
    val form_user_id: Int = 0,
    val form_nickname: String = "",
    val form_avatar: String = "",
    val user_seat_list: List<UserSeat> = emptyList(),
    val gift_extra_cfg: GiftExtraCfg? = null,
    val is_need_screen: Boolean = false,
    val screen_position: Int = 0,
    val msg_index: Long = 0,
    val wish_list: List<Wish>? = null,
    val cp_list: List<Cp>? = null,
    val pk_id: Int = 0,
    val pk_blue_total: Int? = null,
    val pk_red_total: Int? = null,
    val pk_blue_top_3: List<TopBoss>? = null,
    val pk_red_top_3: List<TopBoss>? = null,
    val seat_pk_score_map: Map<String, Int>? = null,
    val red_user_pk_score_map: Map<String, Int>? = null,
    val blue_user_pk_score_map: Map<String, Int>? = null
) {
    /** A receiver of the gift and their seat. */
    data class UserSeat(
        val to_user_id: Int = 0,
        val to_nickname: String = "",
        val to_avatar: String = "",
        val seat: Int = 0
    )

    /** One of the three biggest givers of a PK side (a RoomInfoBean holds them, so it serializes too). */
    data class TopBoss(
        val user_id: Int = 0,
        val nickname: String = "",
        val avatar: String = "",
        val value: Int = 0
    ) : Serializable

    /** How the gift's effect is shown. */
    data class GiftExtraCfg(
        val is_need_screen: Int = 0,
        val screen_position: Int = 0,
        val animation: String = "",
        val pre_svga: String = ""
    )
}
