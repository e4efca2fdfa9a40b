/*
 * Lays out two ViewPager2 pages and keeps two tab views in step with the visible page. The number
 * type read from the launch intent is handed to each page through its arguments. Tab clicks only
 * move the pager, and the page callback then sets which tab is selected.
 */
package com.star.cosmo.business.ui.bn

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import business.databinding.BeautifulNumberBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.constant.RouteUrl
import dagger.hilt.android.AndroidEntryPoint

/**
 * 靓号: the pretty-number shop (BeautifullNumberFragment) and my pretty numbers
 * (MyPrettyNumberFragment) on two tabs; "extraCommon" is the numbers' type the pages list.
 */
@Route(path = RouteUrl.Business.beautifulNumberActivity)
@AndroidEntryPoint
class BeautifulNumberActivity : Hilt_BeautifulNumberActivity<BeautifulNumberBinding, BusinessViewModel>() {

    override val mViewModel: BusinessViewModel by viewModels()

    override fun createVB() = BeautifulNumberBinding.inflate(layoutInflater)

    fun getBinding() = mBinding

    override fun BeautifulNumberBinding.initView() {
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // When the intent has no such extra, type is 1.
        val type = intent.getIntExtra("extraCommon", 1)
        viewPager.adapter = object : FragmentStateAdapter(this@BeautifulNumberActivity) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): Fragment {
                // Position DEFAULT_ITEM, which is 0, gets the shop fragment. Any other position
                // gets the mine fragment; with getItemCount at 2, that is only position 1.
                val page = if (position == DEFAULT_ITEM) BeautifullNumberFragment() else MyPrettyNumberFragment()
                // Passing the type through arguments rather than a constructor lets it survive
                // when the framework recreates the fragment.
                page.arguments = Bundle().apply { putInt("extraCommon", type) }
                return page
            }
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Tab state follows the page, so both swiping and tapping end up here. Exactly one
                // tab is selected for positions 0 and 1.
                shopTab.isSelected = position == 0
                mineTab.isSelected = position == 1
            }
        })
        // Setting currentItem triggers onPageSelected, which updates the tab highlight; the click
        // itself does not touch isSelected.
        shopTab.setOnClickListener { viewPager.currentItem = 0 }
        mineTab.setOnClickListener { viewPager.currentItem = 1 }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    companion object {
        const val DEFAULT_ITEM = 0
    }
}
