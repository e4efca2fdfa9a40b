/*
 * Hosts a ViewPager2 fed by RelationshipPageAdapter, with a TabLayout kept in sync by
 * TabLayoutMediator. Its view model is empty and it loads nothing itself; the pages handle their
 * own data.
 */
package com.star.cosmo.mine.ui.relationship

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.base.mvvm.vm.EmptyViewModel
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.mine.databinding.MineActivityRelationshipBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 我的关系: friends, follows and fans in three tabs; the "extraCommon" extra picks the tab shown
 * first (0 friends, 1 follows, 2 fans), as the mine tab's counters open it.
 */
@Route(path = RouteUrl.Mine.relationshipActivity)
@AndroidEntryPoint
class RelationshipActivity : Hilt_RelationshipActivity<MineActivityRelationshipBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by viewModels()

    override fun createVB() = MineActivityRelationshipBinding.inflate(layoutInflater)

    override fun MineActivityRelationshipBinding.initView() {
        toolbar.setNavigationOnClickListener { finish() }
        viewPager.adapter = RelationshipPageAdapter(this@RelationshipActivity)
        // Each tab's label is TITLES at the page's position, so TITLES needs an entry for every
        // page the adapter reports.
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = TITLES[position] }.attach()
        // Runs after the mediator is attached, so the tab strip follows. With no extra it opens
        // page 0, and false jumps there without scrolling. ViewPager2 clamps an out-of-range index
        // to the nearest page.
        viewPager.setCurrentItem(intent.getIntExtra("extraCommon", 0), false)
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    companion object {
        /**
         * Order matches tab positions 0, 1, 2.
         */
        val TITLES = arrayOf("联系人", "关注", "粉丝")
    }
}
