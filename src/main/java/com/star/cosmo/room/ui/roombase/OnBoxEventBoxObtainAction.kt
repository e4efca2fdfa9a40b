/*
 * Handles a box event by showing a BoxObtainDialog for the received RaffleBean, using the
 * activity's fragment manager.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.ui.dialog.BoxObtainDialog

internal class OnBoxEventBoxObtainAction(private val fragment: RoomLiveFragment) :
    (RaffleBean) -> Unit {

    override operator fun invoke(it: RaffleBean) {
        BoxObtainDialog.newInstance(it).apply {
            // requireActivity throws if the fragment is detached when this runs.
            show(fragment.requireActivity().supportFragmentManager, tag)
        }
    }

}
