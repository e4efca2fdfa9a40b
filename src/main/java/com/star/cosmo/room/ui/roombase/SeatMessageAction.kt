/*
 * Opens the send-message view for the user name of the seat given at construction, not the
 * argument.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.utils.DialogManager

private class SeatMessageAction(private val seatBean: SeatBean) : (SeatBean) -> Unit {
    override fun invoke(it: SeatBean) {
        DialogManager.showSendMsgView(seatBean.userName.toString())
    }
}
