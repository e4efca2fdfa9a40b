package com.star.cosmo.room.ui.dialog

import com.star.cosmo.room.ui.RoomSelectGiftFragment
import com.star.cosmo.room.adapter.GiftFragmentAdapter
import app.ui.FragmentRefreshTask

//页面刷新
class GiftPageRefresher(private val dialog: RoomSelectGiftDialog) : () -> Unit {
    /**
     * Refreshes the gift list of the page at index 3 on a later UI pass; skipped when that
     * fragment has no binding yet.
     */
    override fun invoke() {
        val pagerAdapter = dialog.viewPager?.adapter as GiftFragmentAdapter
        if (pagerAdapter.list.size > 2) {
            val itemFragment = pagerAdapter.list[3] as RoomSelectGiftFragment
            itemFragment.binding?.let { binding ->
                binding.rvList.post(FragmentRefreshTask(itemFragment, 2))
            }
        }
    }
}
