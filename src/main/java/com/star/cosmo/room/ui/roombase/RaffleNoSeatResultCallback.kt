/*
 * Shows the result of a raffle run without seats in a box dialog.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.ui.dialog.BoxObtainDialog

class RaffleNoSeatResultCallback(val fragment: PaipaiRoomFragment) :
    ((RaffleBean) -> Unit) {
    override fun invoke(it: RaffleBean) {
        BoxObtainDialog.newInstance(it).apply {
            // requireActivity throws when the fragment is not attached to an activity.
            show(fragment.requireActivity().supportFragmentManager, tag)
        }
    }
}
