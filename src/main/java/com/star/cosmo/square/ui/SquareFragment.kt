/*
 * Builds a square screen with two tabs: a ViewPager2 fed by SquareViewPageAdapter, and a TabLayout
 * linked to it through TabLayoutMediator. Each tab gets a custom view with a title and an
 * indicator image. A selection listener switches each tab between the selected and unselected
 * styles. initView calls initPage, which attaches the mediator before it walks the tabs, because
 * the tabs only exist after attach. The publish button hands the click to PublishClickAction, and
 * state changes from the ViewModel's stateViewLD are passed to processStateViewLivaData.
 */
package com.star.cosmo.square.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.square.PublishClickAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.base.utils.StateLayoutEnum
import com.star.cosmo.common.dialog.CommonDialog
import com.star.cosmo.square.R
import com.star.cosmo.square.databinding.SquareFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @description： 热帖广场
 */
@Route(path = "/module_square/SquareFragment")
@AndroidEntryPoint
class SquareFragment :
    Hilt_SquareFragment<SquareFragmentBinding, SquareViewModel>() {

    /**
     * Scoped to this fragment through the viewModels delegate, so it lives as long as the fragment
     * does.
     */
    override val mViewModel: SquareViewModel by viewModels()

    /** The real-name dialog that PublishClickAction shows before posting. */
    @JvmField
    var dialog: CommonDialog? = null

    companion object {
        fun newInstance(): SquareFragment {
            return SquareFragment()
        }

        /**
         * Looked up by page position, so it needs at least as many entries as the adapter's item
         * count (2), or the lookup throws IndexOutOfBoundsException.
         */
        private val TAB_TITLES = arrayListOf("推荐", "关注")
    }


    override fun createVB(): SquareFragmentBinding {
       return  SquareFragmentBinding.inflate(layoutInflater)
    }

    override fun SquareFragmentBinding.initView() {
        initPage()
    }

    override fun initObserve() {
        // The fragment is the lifecycle owner here; a null state is skipped by the safe call.
        mViewModel.stateViewLD.observe(this, Observer { stateLayout ->
            stateLayout?.run {
                processStateViewLivaData(this)
            }
        })
    }

    override fun initRequestData() {
    }

    private fun initPage() {
        // If the fragment has no activity, the adapter stays null, and TabLayoutMediator.attach
        // throws IllegalStateException when ViewPager2 has no adapter.
        mBinding.viewPager.adapter = activity?.let { SquareViewPageAdapter(it) }
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager
        ) { tab, position ->
            tab.text = TAB_TITLES.get(position)
        }.attach()

        // Read after attach, when the mediator has made one tab per adapter item, so the count is
        // 2 here.
        val tabCount = mBinding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = mBinding.tabLayout.getTabAt(i)
            tab?.customView = getTabView(i)
            // The first tab is styled by hand because the selection listener is added later and
            // does not fire for the first selection.
            if (i == 0) {
                setTabStatus(tab!!, true)
            }
        }

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The !! here relies on TabLayout never passing a null tab to the listener.
                setTabStatus(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTabStatus(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        mBinding.tvPublish.setOnSingleClickListener {
            PublishClickAction(this).invoke(it)
        }

    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    private fun getTabView(position: Int): View {
        // Inflated with a null parent, so the XML root layout params are dropped and TabLayout
        // sets its own.
        val v = LayoutInflater.from(requireActivity()).inflate(
            R.layout.square_tab_view,
            null
        )
        val textView = v.findViewById<View>(R.id.tabtext) as TextView
        val img = v.findViewById<View>(R.id.tab_img_text) as ImageView
        textView.text = TAB_TITLES[position]
        return v
    }

    /**
     * 设置tab选中和未选中的样式
     *
     * @param isSelect true选中，false未选择
     */
    private fun setTabStatus(tab: TabLayout.Tab, isSelect: Boolean) {
        // Both lookups are null when the tab has no custom view, and then no style changes.
        val imgIcon = tab.customView?.findViewById<ImageView>(R.id.tab_img_text)
        val textView = tab.customView?.findViewById<TextView>(R.id.tabtext)
        if (isSelect) {
            imgIcon?.visibility = View.VISIBLE
            // Alpha 255 gives opaque white; the unselected alpha of 153 works out to 153/255 = 60%
            // opacity.
            textView?.setTextColor(Color.argb(255, 255, 255, 255))
            imgIcon?.setBackgroundResource(R.mipmap.square_tab_select_bg)
        } else {
            // GONE takes the indicator out of the layout, and the background set while selected
            // stays for the next time it shows.
            imgIcon?.visibility = View.GONE
            textView?.setTextColor(Color.argb(153, 255, 255, 255))
        }
    }

    private fun processStateViewLivaData(stateLayoutEnum: StateLayoutEnum) {

    }


}
