/*
 * Callback that, when the dialog's pager holds more than three pages, posts a deferred task for
 * the fourth page's gift fragment.
 */
package com.star.cosmo.room.ui.dialog

import app.room.WishPagerAdapter
import com.star.cosmo.room.ui.RoomSelectGiftFragment
import app.ui.DeferredTask

class GiftFragmentRefresher(private val dialog: RoomSelectGiftDialog) : () -> Unit {
    override operator fun invoke() {
        val adapter = dialog.viewPager?.adapter as WishPagerAdapter
        if (adapter.fragments.size > 3) {
            val fragment = adapter.fragments[3] as RoomSelectGiftFragment
            val binding = fragment
                .binding ?: return
            binding.recyclerView.post(DeferredTask(fragment, 2))
        }
    }
}
