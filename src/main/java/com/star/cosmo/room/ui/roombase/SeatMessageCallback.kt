/*
 * Opens the send-message view addressed to the user name of the SeatBean given at construction;
 * the SeatBean passed on invocation is ignored.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.utils.DialogManager

class SeatMessageCallback(private val seatBean: SeatBean) : (SeatBean) -> Unit {
    override fun invoke(it: SeatBean) {
        DialogManager.showSendMsgView(seatBean.userName.toString())
    }
}
