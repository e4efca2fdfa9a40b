/*
 * Shows the result of a raffle run with seats in a box dialog.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.ui.dialog.BoxObtainDialog

class RaffleSeatResultCallback(val fragment: PaipaiRoomFragment) :
    ((RaffleBean) -> Unit) {
    override fun invoke(it: RaffleBean) {
        BoxObtainDialog.newInstance(it).apply {
            // The dialog's own tag is reused as the transaction tag.
            show(fragment.requireActivity().supportFragmentManager, tag)
        }
    }
}
