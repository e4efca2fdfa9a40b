/*
 * Shows the result of a raffle made without seats in a BoxObtainDialog, the same way the seat
 * handler does.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.ui.dialog.BoxObtainDialog

internal class RaffleWithoutSeatObtainHandler(
    private val fragment: RoomLiveFragment
) : (RaffleBean) -> Unit {

    override operator fun invoke(bean: RaffleBean) {
        BoxObtainDialog.newInstance(bean).apply {
            show(fragment.requireActivity().supportFragmentManager, tag)
        }
    }

}
