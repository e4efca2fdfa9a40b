/*
 * Callback that turns a RaffleBean into a new BoxObtainDialog and shows it on the host activity's
 * fragment manager, using the dialog's own tag.
 */
package com.star.cosmo.room.ui.roombase

import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.ui.dialog.BoxObtainDialog

/**
 * Shows BoxObtainDialog when box obtain result arrives.
 */
internal class BoxObtainHandler(
    private val fragment: RoomBaseFragment
) : Function1<RaffleBean, Unit> {
    override fun invoke(it: RaffleBean) {
        // requireActivity throws if the fragment is no longer attached when the result arrives.
        BoxObtainDialog.newInstance(it).also { dialog ->
            dialog.show(fragment.requireActivity().supportFragmentManager, dialog.tag)
        }
    }
}
