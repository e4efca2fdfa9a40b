/*
 * Shows a live-room page: a pull-to-refresh wrapper around a banner carousel and a tab strip bound
 * to a ViewPager. initRequestData turns on the refresh spinner and asks the view model for data.
 * The result arrives through the mPartyData LiveData as a list: its first entry supplies banner
 * items and its second supplies the tab categories. progressHomeData rebuilds the banner and the
 * pager from that list. A pull-to-refresh repeats the same request, so every result replaces the
 * pager adapter and attaches a fresh TabLayoutMediator.
 */
package com.star.cosmo.home.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.base.ktx.dp2px
import com.star.cosmo.base.utils.StateLayoutEnum
import com.star.cosmo.home.R
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.databinding.HomeFragmentPartyPageBinding
import com.star.cosmo.home.ui.adapter.BannerImageAdapter
import com.star.cosmo.home.ui.adapter.Home2PageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LivePageFragment : Hilt_LivePageFragment<HomeFragmentPartyPageBinding, HomeViewModel>() {

    companion object {
        fun newInstance() = LivePageFragment()
    }

    /**
     * Scoped to this fragment through viewModels(), so initView, initObserve and initRequestData
     * all share one instance.
     */
    override val mViewModel: HomeViewModel by viewModels()

    /** The mediator of the current tab list; the one before it is detached when a new list comes. */
    private var tabMediator: TabLayoutMediator? = null

    override fun HomeFragmentPartyPageBinding.initView() {
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Styling goes through the tab's custom view with null-safe lookups, so a tab with
                // no custom view is left unchanged.
                setTabStatus(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        srLayout.setOnRefreshListener {
            mViewModel.getLiveListWithBanner()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Inflated with no parent and only the label set; the icon keeps its layout-file visibility
     * until a selection change restyles it.
     */
    private fun getTabView(position: Int, s: String): View {
        val view = LayoutInflater.from(requireActivity()).inflate(
            R.layout.home_party_tab_view,
            null
        )
        val textView = view.findViewById<TextView>(R.id.tabtext)
        textView.text = s
        return view
    }

    private fun setTabStatus(
        tab: TabLayout.Tab,
        isSelect: Boolean
    ) {
        val ivIcon: ImageView? = tab.customView?.findViewById(R.id.tab_img_text)
        val textView: TextView? = tab.customView?.findViewById(R.id.tabtext)
        // Selected tabs show the icon with 16sp dark text; unselected tabs hide it (GONE, freeing
        // its space) with 14sp lighter text.
        if (isSelect) {
            ivIcon?.visibility = View.VISIBLE
            textView?.textSize = 16F
            textView?.setTextColor(resources.getColor(com.star.cosmo.common.R.color.common_333333));
        } else {
            ivIcon?.visibility = View.GONE
            textView?.textSize = 14F
            textView?.setTextColor(resources.getColor(com.star.cosmo.common.R.color.color_FFA9ABA8));

        }
    }

    override fun initObserve() {
        // Both observers use the fragment as lifecycle owner and skip null values.
        mViewModel.stateViewLD.observe(this) {
            it?.apply {
                processStateViewLivaData(it)
            }
        }
        mViewModel.mPartyData.observe(this) {
            it?.apply {
                progressHomeData(it)
            }
        }
    }

    private fun progressHomeData(list: MutableList<QuickMultipleEntity>) {
        // The spinner is cleared before the empty check, so a refresh that returns nothing still
        // stops spinning.
        if (mBinding.srLayout.isRefreshing) {
            mBinding.srLayout.isRefreshing = false
        }
        if (list.isEmpty()) {
            return
        }
        // the first entry carries the banner items
        val tempBannerList = mutableListOf<BannerBean>()
        // Banner items are copied only when the first entry's list is non-null and non-empty;
        // otherwise the adapter gets zero items.
        list.first().bannerList?.apply {
            if (this.isNotEmpty()) {
                tempBannerList.addAll(list.first().bannerList!!)
            }
        }
        mBinding.banner.setAdapter(BannerImageAdapter(tempBannerList))
            .addBannerLifecycleObserver(this@LivePageFragment)
            .setIndicator(CircleIndicator(requireContext()))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .setIndicatorSelectedColorRes(com.star.cosmo.common.R.color.color_D6F75C)
            .setIndicatorWidth(dp2px(7F), dp2px(7F))
            .setBannerRound(dp2px(16F).toFloat())
            .setIndicatorNormalColorRes(com.star.cosmo.common.R.color.color_50_4E4B4B)
            .setOnBannerListener { data, _ ->
                val crtBean = (data as BannerBean)
                // Only banners whose navi type_id is 1 react to a click, opening their url; any
                // other type does nothing.
                if (crtBean.navi.type_id == 1) {
                    jumpToBoxInfo(crtBean.navi.url)
                }
            }
        // the second entry carries the room categories shown as tabs
        val tabList = list[1]
        // The list[1] lookup above needs at least two entries; a one-entry list throws
        // IndexOutOfBoundsException.
        mBinding.viewPager.adapter =
            Home2PageAdapter(requireActivity(), tabList.tabList)
        // The previous mediator is detached first so it stops driving the tabs before a new
        // mediator takes over the same TabLayout and pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            mBinding.tabs,
            mBinding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            run {
                // The custom view replaces the plain text display; setTabStatus finds tabtext and
                // tab_img_text inside it.
                tab.text = tabList.tabList[position].name
                tab.customView = getTabView(position, tabList.tabList[position].name)
            }
        }.apply { attach() }

    }


    private fun jumpToBoxInfo(url: String) {
        // Routes by path to the web activity, passing the banner link under the key "url".
        ARouter.getInstance().build("/module_web/WebActivity").withString("url", url)
            .navigation()
    }

    override fun createVB(): HomeFragmentPartyPageBinding =
        HomeFragmentPartyPageBinding.inflate(layoutInflater)

    override fun initRequestData() {
        // The spinner is shown for the first load; progressHomeData turns it off when the data
        // arrives.
        mBinding.srLayout.isRefreshing = true
        mViewModel.getLiveListWithBanner()
    }

    private fun processStateViewLivaData(stateLayoutEnum: StateLayoutEnum) {
    }

}
