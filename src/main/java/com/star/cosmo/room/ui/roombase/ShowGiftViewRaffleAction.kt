/*
 * String callback that starts a raffle for the captured box id and count. The incoming string is
 * ignored.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.GiftSeatBean

internal class ShowGiftViewRaffleAction(
    private val selectSeat: List<GiftSeatBean>?,
    private val fragment: RoomBaseFragment,
    private val boxId: Int,
    private val num: Int
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // With selected seats, it passes 1, the fragment's room id and the seats, and the seat
        // handler receives the result. Without seats, it passes 3 and nulls.
        if (selectSeat != null) {
            fragment.mViewModel.raffle(
                boxId, num, 1, fragment.roomId,
                selectSeat, ShowGiftViewSeatRaffleHandler(fragment)
            )
        } else {
            fragment.mViewModel.raffle(
                boxId, num, 3, null,
                null, ShowGiftViewRaffleHandler(fragment)
            )
        }
    }
}
