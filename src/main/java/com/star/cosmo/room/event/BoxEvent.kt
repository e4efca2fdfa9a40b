/*
 * Bundles a box id, count, optional target seats and box data.
 */
package com.star.cosmo.room.event

import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GiftSeatBean

class BoxEvent(val boxId: Int, val num: Int, val seats: MutableList<GiftSeatBean>?, val box: GiftListBean.Box)
