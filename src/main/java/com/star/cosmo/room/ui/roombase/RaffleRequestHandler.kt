/*
 * When invoked, starts a raffle for boxId and num through the fragment's view model, choosing
 * arguments and result handler by whether seats were given.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.GiftSeatBean

internal class RaffleRequestHandler(
    private val selectSeat: List<GiftSeatBean>?,
    private val fragment: RoomLiveFragment,
    private val boxId: Int,
    private val num: Int
) : (String) -> Unit {
    override operator fun invoke(token: String) {
        // Only a null list picks the seatless branch. An empty list still takes this one, passing
        // 1, the room id and the seats.
        if (selectSeat != null) {
            fragment.mViewModel.raffle(
                boxId,
                num,
                1,
                fragment.roomId,
                selectSeat,
                RaffleWithSeatObtainHandler(fragment)
            )
        } else {
            // Without seats, 3 and two nulls are passed instead.
            fragment.mViewModel.raffle(boxId, num, 3, null, null, RaffleWithoutSeatObtainHandler(fragment))
        }
    }
}
