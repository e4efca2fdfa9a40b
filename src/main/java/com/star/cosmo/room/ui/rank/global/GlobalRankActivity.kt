/*
 * Hosts the global rank pages in a ViewPager2 whose tab titles come from the room_global_rank_tabs
 * string array, linked through TabLayoutMediator. The screen loads no data itself, so it uses
 * EmptyViewModel and leaves its observe and request hooks empty. The pages come from
 * GlobalPageAdapter.
 */
package com.star.cosmo.room.ui.rank.global

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.base.mvvm.vm.EmptyViewModel
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.global.GlobalPageAdapter
import com.star.cosmo.room.databinding.RoomActivityGlobalRankBinding
import dagger.hilt.android.AndroidEntryPoint

/** The ranks over all rooms: love, charm, achievement and guardian. */
@Route(path = "/module_room/GlobalRankActivity")
@AndroidEntryPoint
class GlobalRankActivity : Hilt_GlobalRankActivity<RoomActivityGlobalRankBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by viewModels()

    override fun createVB() = RoomActivityGlobalRankBinding.inflate(layoutInflater)

    override fun RoomActivityGlobalRankBinding.initView() {
        ivBack.setOnClickListener { finish() }
        viewPager.adapter = GlobalPageAdapter(this@GlobalRankActivity)
        val titles = resources.getStringArray(R.array.room_global_rank_tabs)
        // Titles are indexed by page position, so the array needs at least as many entries as
        // GlobalPageAdapter has pages, or the lookup throws.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = titles[position] }.attach()
        // Set after attach() so the tab strip follows the pager. Index 0 is the first tab.
        viewPager.currentItem = DEFAULT_TAB_INDEX
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
