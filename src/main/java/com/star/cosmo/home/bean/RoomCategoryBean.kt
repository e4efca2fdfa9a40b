/*
 * Models the getRoomCategory result as a list subclass, so the payload is read as a list of
 * category items.
 */
package com.star.cosmo.home.bean

class RoomCategoryBean : ArrayList<RoomCategoryBean.RoomCategoryBeanItem>() {

    data class RoomCategoryBeanItem(
        val color: String,
        val create_time: Int,
        val icon: String,
        val id: Int,
        val img: String,
        val name: String,
        val ranking: Int,
        val seat_model_type: Int,
        val type: Int
    )
}
