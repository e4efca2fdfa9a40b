/*
 * Shows the raffle result for a seat-targeted raffle in a BoxObtainDialog on the hosting
 * activity's fragment manager.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.ui.dialog.BoxObtainDialog

internal class RaffleWithSeatObtainHandler(
    private val fragment: RoomLiveFragment
) : (RaffleBean) -> Unit {
    override operator fun invoke(bean: RaffleBean) {
        BoxObtainDialog.newInstance(bean).apply {
            show(fragment.requireActivity().supportFragmentManager, tag)
        }
    }
}
