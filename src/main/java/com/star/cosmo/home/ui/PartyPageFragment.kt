/*
 * Shows a party page with a rounded image banner above a tab strip tied to a ViewPager of room
 * lists, both built from the list the view model publishes in mPartyData. initRequestData shows
 * the refresh spinner and calls getCombinedWithBanner, and a pull to refresh calls it again. Each
 * list that arrives goes to progressHomeData, which stops the spinner, takes the banner from the
 * first element and the tabs from the second, and replaces the pager adapter and tab mediator. The
 * selection listener set in initView restyles each tab's custom view as it gains or loses
 * selection.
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
class PartyPageFragment :
    Hilt_PartyPageFragment<HomeFragmentPartyPageBinding, HomeViewModel>() {

    /**
     * Obtained through viewModels(), so its scope is this fragment.
     */
    override val mViewModel: HomeViewModel by viewModels()

    /** The mediator of the current tab list; the one before it is detached when a new list comes. */
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        fun newInstance() = PartyPageFragment()
    }

    override fun HomeFragmentPartyPageBinding.initView() {
        tabs.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab is force-unwrapped, so a null tab from TabLayout would throw here.
                setTabStatus(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        srLayout.setOnRefreshListener {
            // Reruns the same combined request, and the spinner stays until progressHomeData
            // handles the new list.
            mViewModel.getCombinedWithBanner()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun getTabView(position: Int, s: String): View {

        // Inflated with no parent, so the view gets its layout params only when the TabLayout adds
        // it as a custom view.
        val tabView = LayoutInflater.from(requireActivity()).inflate(R.layout.home_party_tab_view, null);

        // 设置标题
        val tabText = tabView.findViewById<TextView>(R.id.tabtext)
        tabText.text = s

        return tabView
    }

    /**
     * If the tab has no custom view, the safe calls leave it untouched. Selected tabs show the
     * image with 16sp text in common_333333, and unselected tabs hide it with 14sp text in
     * color_FFA9ABA8.
     */
    private fun setTabStatus(tab: TabLayout.Tab, isSelect: Boolean) {
        val imageView = tab.customView?.findViewById<ImageView>(R.id.tab_img_text)
        val textView = tab.customView?.findViewById<TextView>(R.id.tabtext)
        if (isSelect) {
            imageView?.visibility = View.VISIBLE
            textView?.textSize = 16f
            textView?.setTextColor(
                resources.getColor(
                    com.star.cosmo.common.R.color.common_333333
                )
            )
        } else {
            imageView?.visibility = View.GONE
            textView?.textSize = 14f
            textView?.setTextColor(
                resources.getColor(
                    com.star.cosmo.common.R.color.color_FFA9ABA8
                )
            )
        }
    }

    override fun initObserve() {
        mViewModel.stateViewLD.observe(this) {
            it?.let { stateLayoutEnum -> processStateViewLivaData(stateLayoutEnum) }
        }

        // Null emissions are ignored, and each non-null list rebuilds both the banner and the
        // tabs.
        mViewModel.mPartyData.observe(this) { partyData ->
            partyData?.let { data ->
                progressHomeData(data)
            }
        }


    }

    private fun progressHomeData(data: List<QuickMultipleEntity>) {
        // The spinner is stopped whether it was started by initRequestData or by a pull.
        if (mBinding.srLayout.isRefreshing) {
            mBinding.srLayout.isRefreshing = false
        }

        val bannerList = arrayListOf<BannerBean>()

        //Banner
        val bannerEntity = data.first()
        val banner = bannerEntity.bannerList
        // A null or empty banner list still sets up the banner, just with no images.
        if (!banner.isNullOrEmpty()) {
            bannerList.addAll(banner)
        }

        val bannerAdapter = BannerImageAdapter(bannerList)
        // Both indicator widths are 7dp, the corner radius is 16dp, and the indicator sits at the
        // right.
        mBinding.banner
            .setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(requireContext()))
            .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
            .setIndicatorSelectedColorRes(com.star.cosmo.common.R.color.color_D6F75C)
            .setIndicatorWidth(dp2px(7f), dp2px(7f))
            .setBannerRound(dp2px(16f).toFloat())
            .setIndicatorNormalColorRes(com.star.cosmo.common.R.color.color_50_4E4B4B)
            .setOnBannerListener { data, position ->
                data as BannerBean
                // Only type_id 1 opens a page, and clicks on any other type do nothing.
                when (data.navi.type_id) {
                    1 -> jumpToBoxInfo(data.navi.url)
                }
            }


        //Tab
        val roomListEntity = data[1]
        val tabList = roomListEntity.tabList

        // A new adapter is created on every emission, so the pages are replaced on each refresh.
        mBinding.viewPager.adapter = Home2PageAdapter(requireActivity(), tabList)


        // The previous mediator is detached first, so it stops linking the tabs to the pager
        // before the new one attaches.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            mBinding.tabs,
            mBinding.viewPager
        ) { tab, position ->  // Styling each tab here
            tab.text = roomListEntity.tabList[position].name
            // The tab shows the name through its custom view, which keeps its layout defaults
            // until a selection event calls setTabStatus.
            tab.customView = getTabView(position, roomListEntity.tabList[position].name)
        }.apply { attach() }

    }


    /**
     * The mystery_id argument is passed as the "url" extra to the web activity route.
     */
    private fun jumpToBoxInfo(mystery_id: String) {
        ARouter.getInstance().build("/module_web/WebActivity")
            .withString("url", mystery_id)
            .navigation()
    }

    override fun createVB(): HomeFragmentPartyPageBinding {
        return HomeFragmentPartyPageBinding.inflate(layoutInflater)
    }

    override fun initRequestData() {
        // Shows the spinner for the first load, and progressHomeData hides it again when data
        // arrives.
        mBinding.srLayout.isRefreshing = true
        mViewModel.getCombinedWithBanner()
    }

    private fun processStateViewLivaData(stateLayoutEnum: StateLayoutEnum) {
    }
}
