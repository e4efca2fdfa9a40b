/*
 * Shows a guild's statistics on five pager pages, one per period, with a row of five nav views
 * above kept in step. The guild comes from the "extraCommon" JSON extra and is handed to the page
 * adapter. A click on a nav runs the function at the same index, and page changes go to
 * GuildDataPageChangeCallback. selectNav is the shared step that marks one nav selected and moves
 * the pager to its page.
 */
package com.star.cosmo.mine.ui.guild

import android.view.View
import androidx.activity.viewModels
import app.guild.ui.GuildDataClickFunction
import app.guild.ui.GuildDataInitFunction
import app.guild.ui.GuildDataPageChangeCallback
import app.guild.ui.GuildDataPageFunction
import app.guild.ui.GuildDataRefreshFunction
import app.guild.ui.GuildDataTabFunction
import app.guild.ui.HiltGuildMessageActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.databinding.MineActivityGuildDataBinding
import com.star.cosmo.mine.ui.adapter.GuildDataViewPageAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * 公会数据: the statistics of the guild in the "extraCommon" extra (JSON) for today, yesterday, this
 * week, last week and this month, one GuildDataFragment page each; the nav above follows the pager.
 */
@Route(path = RouteUrl.Mine.guildDataActivity)
@AndroidEntryPoint
class GuildDataActivity : HiltGuildMessageActivity<MineActivityGuildDataBinding, GuildViewModel>() {

    override val mViewModel: GuildViewModel by viewModels()

    /**
     * Parsed once, on first access in initView; later reads reuse the same object.
     */
    val guildItem: GuildItem by lazy { GsonUtils.fromJson(intent.getStringExtra("extraCommon"), GuildItem::class.java) }

    /** The nav views in page order, read by GuildDataPageChangeCallback. */
    @JvmField
    val navLayouts: Lazy<List<View>> = lazy { mBinding.run { listOf(today, yesterday, wekend, lastWeken, month) } }

    override fun createVB() = MineActivityGuildDataBinding.inflate(layoutInflater)

    override fun MineActivityGuildDataBinding.initView() {
        toolbar.setNavigationOnClickListener { onBackPressed() }
        val pages = GuildDataViewPageAdapter(this@GuildDataActivity)
        pages.setupGuildItem(guildItem)
        viewPager.adapter = pages
        viewPager.registerOnPageChangeCallback(GuildDataPageChangeCallback(this@GuildDataActivity))
        val activity = this@GuildDataActivity
        // Index i of this list handles clicks on navLayouts[i], so the two lists must keep the
        // same length and order. For example, a click on the third nav (index 2) runs
        // GuildDataRefreshFunction.
        val navs = listOf(GuildDataInitFunction(activity), GuildDataClickFunction(activity), GuildDataRefreshFunction(activity),
            GuildDataPageFunction(activity), GuildDataTabFunction(activity))
        navLayouts.value.forEachIndexed { index, nav -> nav.setOnClickListener { navs[index].invoke(it) } }
        // The pager already shows item 0 at start, so here selectNav only sets the selection
        // states.
        selectNav(activity, navLayouts.value[DEFAULT_INDEX])
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /** Marks [nav] selected, the others not, and shows its page. */
        @JvmStatic
        fun selectNav(activity: GuildDataActivity, nav: View) {
            val navs = activity.navLayouts.value
            // When nav is in the list, exactly one view ends selected; otherwise none are.
            navs.forEach { it.isSelected = it == nav }
            val index = navs.indexOf(nav)
            // indexOf gives -1 for a view outside the list, which leaves the pager alone. The
            // currentItem check skips setting a page that is already shown.
            if (index >= 0 && activity.mBinding.viewPager.currentItem != index) activity.mBinding.viewPager.currentItem = index
        }
    }
}
