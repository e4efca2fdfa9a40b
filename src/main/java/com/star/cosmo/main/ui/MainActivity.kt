/*
 * Hosts the app's four main tabs over a ViewPager. Home and Mine are created directly, while
 * Square and Message come from other modules by ARouter route. After the pager is linked to the
 * TabLayout, each tab gets a custom view showing its title from titles. Opening the screen posts a
 * LoginEvent.
 */
package com.star.cosmo.main.ui

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.base.utils.sendEvent
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.common.event.LoginEvent
import com.star.cosmo.home.ui.HomeFragment
import com.star.cosmo.main.R
import com.star.cosmo.main.databinding.MainActivityPageBinding
import com.star.cosmo.main.databinding.MainTabItemBinding
import com.star.cosmo.mine.ui.MineFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 主页面: the Home, Square, Message and Mine tabs over a pager that only the tabs turn.
 */
@Route(path = RouteUrl.Main.MainActivity)
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainActivityPageBinding, MainViewModel>() {

    override val mViewModel: MainViewModel by viewModels()

    /**
     * Array order sets the tab order and the positions that getItem maps to pages. Its size is the
     * page count.
     */
    private val titles = intArrayOf(
        R.string.main_tab_home, R.string.main_tab_square, R.string.main_tab_message, R.string.main_tab_mine
    )

    override fun createVB() = MainActivityPageBinding.inflate(layoutInflater)

    override fun MainActivityPageBinding.initView() {
        // With a limit of 4 and four pages, every page is kept once it has been built, instead of
        // being destroyed when the user leaves it.
        viewPager.offscreenPageLimit = titles.size
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED; the
        // other kept pages stay STARTED.
        viewPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = titles.size

            override fun getItem(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                // The cast needs the route to yield a Fragment; a null result from navigation()
                // would throw here.
                1 -> ARouter.getInstance().build(RouteUrl.Square.squareFragment).navigation() as Fragment
                2 -> ARouter.getInstance().build(RouteUrl.Message.conversationFragment).navigation() as Fragment
                else -> MineFragment()
            }
        }
        // setupWithViewPager builds the tabs from the adapter, so the custom views must be set
        // after this call, as the loop below does.
        tabLayout.setupWithViewPager(viewPager)
        titles.forEachIndexed { index, title ->
            val tab = MainTabItemBinding.inflate(layoutInflater, tabLayout, false)
            tab.tabtext.setText(title)
            // getTabAt returns null for an index with no tab; such a tab is skipped and keeps no
            // custom view.
            tabLayout.getTabAt(index)?.customView = tab.root
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
        // Every login (the splash's stored one, SMS, password, first-login profile) arrives here:
        // the message module logs in to IM and the voice room on it.
        sendEvent(LoginEvent())
    }
}
