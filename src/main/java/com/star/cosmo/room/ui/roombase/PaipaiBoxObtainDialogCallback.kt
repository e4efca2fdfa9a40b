package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.ui.dialog.BoxObtainDialog

/**
 * Shows a BoxObtainDialog built from the raffle result through the activity's fragment manager;
 * requireActivity throws if the fragment is detached.
 */
class PaipaiBoxObtainDialogCallback(private val fragment: PaipaiRoomFragment) :
    (RaffleBean) -> Unit {
    override fun invoke(it: RaffleBean) {
        val dialog = BoxObtainDialog.newInstance(it)
        dialog.show(fragment.requireActivity().supportFragmentManager, dialog.tag)
    }
}
