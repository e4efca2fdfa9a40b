/*
 * Shows two tabs over a ViewPager2 fed by VisitorsPageAdapter, reusing the relationship screen's
 * layout binding. TabLayoutMediator labels the tabs from TITLES. It always opens on the first tab
 * and loads no data itself.
 */
package com.star.cosmo.mine.ui.relationship

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.base.mvvm.vm.EmptyViewModel
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.mine.databinding.MineActivityRelationshipBinding
import dagger.hilt.android.AndroidEntryPoint

/** 访客: who visited my home page, and the pages I visited, in two tabs. */
@Route(path = RouteUrl.Mine.visitorsActivity)
@AndroidEntryPoint
class VisitorsActivity : Hilt_VisitorsActivity<MineActivityRelationshipBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by viewModels()

    override fun createVB() = MineActivityRelationshipBinding.inflate(layoutInflater)

    override fun MineActivityRelationshipBinding.initView() {
        toolbar.setNavigationOnClickListener { finish() }
        // The shared layout is also used by RelationshipActivity, so the toolbar title is set here
        // for this screen.
        toolbar.title = "访客"
        viewPager.adapter = VisitorsPageAdapter(this@VisitorsActivity)
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = TITLES[position] }.attach()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    companion object {
        /**
         * Position 0 and position 1 labels; the order must match the adapter's pages.
         */
        val TITLES = arrayOf("访客", "足迹")
    }
}
