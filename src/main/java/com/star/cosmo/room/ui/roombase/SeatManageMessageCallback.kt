/*
 * Opens the send-message view for the seat captured at construction.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.utils.DialogManager

//发消息
class SeatManageMessageCallback(val seatBean:SeatBean): ((SeatBean) -> Unit) {
    override fun invoke(it:SeatBean) {
        // Uses the stored seat, not the argument passed to invoke.
        DialogManager.showSendMsgView(seatBean.userName.toString())
    }
}
