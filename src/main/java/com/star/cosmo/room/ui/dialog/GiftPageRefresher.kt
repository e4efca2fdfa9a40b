package com.star.cosmo.room.ui.dialog

import com.star.cosmo.room.ui.RoomSelectGiftFragment
import com.star.cosmo.room.adapter.GiftFragmentAdapter
import app.gift2.TrackingManager

//页面刷新
class GiftPageRefresher(private val dialog: RoomSelectGiftDialog) : () -> Unit {
    /**
     * Refreshes the bag page (index 2) from the bag list on a later UI pass; skipped when that
     * fragment has no binding yet.
     */
    override fun invoke() {
        val pagerAdapter = dialog.viewPager?.adapter as GiftFragmentAdapter
        if (pagerAdapter.list.size > 2) {
            val itemFragment = pagerAdapter.list[2] as RoomSelectGiftFragment
            itemFragment.binding?.let { binding ->
                binding.rvList.post { itemFragment.update(TrackingManager.getInstance().all[3]) }
            }
        }
    }
}
