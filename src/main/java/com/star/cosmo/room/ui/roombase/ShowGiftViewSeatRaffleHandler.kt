/*
 * Raffle result callback for the seat branch of ShowGiftViewRaffleAction. It shows a
 * BoxObtainDialog for the RaffleBean on the host activity's fragment manager.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.ui.dialog.BoxObtainDialog

internal class ShowGiftViewSeatRaffleHandler(
    private val fragment: RoomBaseFragment
) : Function1<RaffleBean, Unit> {
    override fun invoke(it: RaffleBean) {
        BoxObtainDialog.newInstance(it).let { dialog ->
            dialog.show(fragment.requireActivity().supportFragmentManager, dialog.tag)
        }
    }
}
