/*
 * Starts a raffle on confirmation, picking seat or no-seat mode by whether any seat list was
 * given.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.GiftSeatBean

class RaffleConfirmCallback(val selectSeat:List<GiftSeatBean?>?,val fragment: PaipaiRoomFragment, val boxId:Int, val num:Int): ((String) -> Unit) {
    override fun invoke(it: String) {
        if(selectSeat!=null){
            fragment.mViewModel.raffle(
                boxId, num, 1,
                fragment.roomId, selectSeat, RaffleSeatResultCallback(fragment)
            )
        } else{
            // With no seat list, mode 3 is sent with a null room and null seats.
            fragment.mViewModel.raffle(boxId, num, 3, null, null, RaffleNoSeatResultCallback(fragment))
        }
    }
}
