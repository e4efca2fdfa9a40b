/*
 * Hosts the home screen's tab bar and view pager. On view setup it makes the status bar
 * transparent, then links the pager to the tab layout and gives each tab a custom view titled from
 * the home_tab_list array. A selection listener switches each tab between selected and unselected
 * styling. The search and rank icons open other screens through ARouter paths, and the view
 * model's state LiveData is observed from initObserve.
 */
package com.star.cosmo.home.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.base.utils.StateLayoutEnum
import com.star.cosmo.home.R
import com.star.cosmo.home.databinding.HomeFragmentBinding
import com.star.cosmo.home.ui.adapter.HomePageAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<HomeFragmentBinding, HomeViewModel>() {

    override val mViewModel: HomeViewModel by viewModels()

    companion object {
        fun newInstance() = HomeFragment()
    }


    override fun HomeFragmentBinding.initView() {
        ImmersionBar.with(this@HomeFragment, false).apply {
            transparentBar()
            fullScreen(false)
            // ImmersionBar sizes this placeholder view to the status bar height so the fragment's
            // content starts below it.
            statusBarView(mBinding.statusBarView)
            statusBarDarkFont(false)
            init()
        }
        initPage()
    }


    private fun initPage() {
        // If the fragment has no activity, the adapter is null and the pager gets no pages or
        // tabs.
        val adapter = activity?.let { HomePageAdapter(it) }
        mBinding.viewPager.adapter = adapter
        // The mediator creates one tab per adapter page, so attach() must run before the loop
        // below, or tabCount would still be zero.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
            tab.text = resources.getStringArray(R.array.home_tab_list)[position]
        }.attach()
        for (i in 0 until mBinding.tabLayout.tabCount) {
            //取得相對位置的Tab
            val tab: TabLayout.Tab? = mBinding.tabLayout.getTabAt(i)
            tab?.customView = getTabView(i)
            // The listener is only added after this loop, so the initially selected first tab
            // never triggers onTabSelected and has to be styled here.
            if (i == 0) {
                setTabStatus(tab!!, true)
            }
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!, false)
            }
        })
        mBinding.ivSearch.setOnClickListener {
            ARouter.getInstance().build("/module_search/SearchActivity").navigation()
        }
        mBinding.ivRank.setOnClickListener {
            ARouter.getInstance().build("/module_room/GlobalRankActivity").navigation()
        }
    }

    private fun getTabView(position: Int): View? {
        // With no parent given, layout params from the root of home_tab_view are not applied.
        val v: View = LayoutInflater.from(requireActivity()).inflate(R.layout.home_tab_view, null)
        val tv = v.findViewById<View>(R.id.tabtext) as TextView
        //给Tab填充数据
        tv.text = resources.getStringArray(R.array.home_tab_list)[position]
        return v
    }

    //切换Tab样式
    private fun setTabStatus(tab: TabLayout.Tab, isSelect: Boolean) {
        val tab_text =
            tab.customView?.findViewById<View>(R.id.tab_img_text) as ImageView?
        val textView =
            tab.customView?.findViewById<View>(R.id.tabtext) as TextView?
        if (isSelect) {
            tab_text?.visibility = View.VISIBLE
            textView?.setTextColor(Color.argb(0xff, 0xff, 0xff, 0xff))
            tab_text?.setBackgroundResource(R.mipmap.home_tab_select_bg)
        } else {
            tab_text?.visibility = View.GONE
            // An alpha of 0x99 (153 of 255, about 60%) dims unselected titles, while selected ones
            // use fully opaque white.
            textView?.setTextColor(Color.argb(0x99, 0xff, 0xff, 0xff))
        }
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
        observeLiveData(mViewModel.stateViewLD) {
            processStateViewLivaData(it)
        }
    }

    private fun processStateViewLivaData(stateLayoutEnum: StateLayoutEnum) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun createVB(): HomeFragmentBinding {
        // The binding is inflated without a parent, and the base class receives it from here.
        return HomeFragmentBinding.inflate(layoutInflater)
    }

}
