/*
 * Shows a guild's statistics: a list header with the anchor count, the live count, total diamonds
 * and one income row per room, above a paged list of members. Each request goes through
 * GuildViewModel.fetchGuildStatistics with the guild from setGuildItem and the type set in create.
 * Results come back through two LiveData observers, one for success and one for failure.
 * memberPage is shared by refresh, load-more and the success handler, which replaces the list on
 * page 1 and appends on later pages. setGuildItem and initView must both run before any response
 * is handled, since guildItem and the header binding are lateinit.
 */
package com.star.cosmo.mine.ui.guild

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.base.ktx.viewId
import com.star.cosmo.mine.R
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.bean.GuildStatistics
import com.star.cosmo.mine.bean.GuildUserInfo
import com.star.cosmo.mine.bean.InComeRoom
import com.star.cosmo.mine.databinding.MineFragmentGuildDataBinding
import com.star.cosmo.mine.databinding.MineGuildDataBaseInfoBinding
import com.star.cosmo.mine.ui.adapter.GuildStatisticUserAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GuildDataFragment :
    Hilt_GuildDataFragment<MineFragmentGuildDataBinding, GuildViewModel>() {

    override fun createVB() =
        MineFragmentGuildDataBinding.inflate(layoutInflater)


    override val mViewModel: GuildViewModel by viewModels()
    private val adapter: GuildStatisticUserAdapter = GuildStatisticUserAdapter()
    /**
     * The adapter is given this same list through setNewInstance, so rows change only when this
     * list is changed and the adapter is then notified.
     */
    private val list: ArrayList<GuildUserInfo> = ArrayList()
    /**
     * Set back to 1 on pull-to-refresh and raised by one for each load-more request.
     */
    private var memberPage: Int = 1
    private var guildId: Int = -1
    /**
     * Created in initView and added as the adapter's header; both bind methods write into it.
     */
    private lateinit var mineGuildDataBaseInfoBinding: MineGuildDataBaseInfoBinding
    private lateinit var guildItem: GuildItem
    private var type = 1

    /**
     * Must be called before the first loadData, because loadData reads guildItem.
     */
    fun setGuildItem(guildItem: GuildItem, type: Int) {
        this.guildItem = guildItem
        guildId = guildItem.guildId



    }

    override fun initRequestData() {
        loadData()
    }

    override fun initObserve() {
        observeLiveData(mViewModel.fetchGuildStatisticsSuccessful) {
            it?.let { fetchGuildStatisticsSuccessful(it) }
        }
        observeLiveData(mViewModel.fetchGuildStatisticsFailure) {
            it?.let { fetchGuildStatisticsFailure(it) }
        }
    }



    /**
     * Stops the refresh spinner and marks a pending load-more as failed. The error view replaces
     * the state layout only while it is still LOADING, so content that is already shown stays
     * visible.
     */
    private fun fetchGuildStatisticsFailure(s: String) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreFail()
        }
        if (mBinding.stateLayout.status == com.drake.statelayout.Status.LOADING) {
            mBinding.stateLayout.showError()
        }
    }

    private fun fetchGuildStatisticsSuccessful(guildMemberData: GuildStatistics) {
        LogUtils.e("fetchGuildMembersSuccessful page:" + memberPage)
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
        }
        // On page 1 the screen shows content if there are members or any guild figure is above
        // zero. For example, no members but a liveCount of 2 still shows content, while all zeros
        // shows the empty view.
        if (memberPage == 1) {
            if (guildMemberData.list?.size ?: 0 > 0) {
                mBinding.stateLayout.showContent()
            } else {
                val guild = guildMemberData.guild ?: Guild(0, 0, 0)
                if (guild.total > 0 || guild.anchorCount > 0 || guild.liveCount > 0) {
                    mBinding.stateLayout.showContent()
                } else {
                    mBinding.stateLayout.showEmpty()
                }
            }
            list.clear()
            adapter.notifyDataSetChanged()
        } else {
            guildMemberData.list?.size
        }
        if (!guildMemberData.list.isNullOrEmpty()) {
            list.addAll(guildMemberData.list!!)
            if (memberPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                // The start offset counts the header. With 1 header and 5 new rows taking the list
                // to 25, the range inserted starts at 1 + 25 - 5 = 21 and has 5 items.
                adapter.notifyItemRangeInserted(adapter.headerLayoutCount + list.size - guildMemberData.list!!.size, guildMemberData.list!!.size)
            }
        }
        // The header is refreshed on every page response and shows zeros when the response has no
        // guild.
        bindGuildData( guildMemberData.guild ?: Guild(0, 0, 0))
        bindRoomData(guildMemberData.rooms ?: emptyList())


    }

    private fun bindRoomData( rooms: List<InComeRoom>) {
        // Cleared first so that repeated responses replace the room rows instead of stacking them.
        mineGuildDataBaseInfoBinding.hallContainer.removeAllViews()
        rooms.forEach {
            val root = LayoutInflater.from(requireActivity())
                .inflate(R.layout.mine_room_income_item, mineGuildDataBaseInfoBinding.hallContainer, false)
            root.findViewById<TextView>(R.id.title).text = it.typeName + "厅流水："
            root.findViewById<TextView>(R.id.roomBils).text = it.total.toString() + "钻石"
            mineGuildDataBaseInfoBinding.hallContainer.addView( root )
        }
    }

    private fun bindGuildData(guild:Guild) {

        mineGuildDataBaseInfoBinding.liveNumber.text = "${guild.anchorCount}人"
        mineGuildDataBaseInfoBinding.incomeNumber.text = "${guild.liveCount}人"
        mineGuildDataBaseInfoBinding.totalsBils.text = "${guild.total}钻石"
    }

    override fun MineFragmentGuildDataBinding.initView() {

        recyclerView.layoutManager = LinearLayoutManager(activity)
        adapter.setNewInstance( list)
        adapter.activity = requireActivity() as AppCompatActivity
        recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            ++memberPage
            loadData()
        }
        // Load-more starts disabled, so the listener above does not fire until it is enabled.
        adapter.loadMoreModule.isEnableLoadMore = false
        swipeRefreshLayout.setOnRefreshListener {
            memberPage  = 1
            // Ends any pending load-more state before page 1 is fetched again.
            adapter.loadMoreModule.loadMoreComplete()

            loadData()
        }

        mineGuildDataBaseInfoBinding = MineGuildDataBaseInfoBinding.inflate(layoutInflater)
        adapter.addHeaderView(mineGuildDataBaseInfoBinding.root)
        // Tapping an avatar opens that member's personal home page, passing the member's userId.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.viewId) {
                R.id.avatar -> {
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt(
                            "extraCommon",
                            list[position].userId
                        ).navigation(requireActivity())
                }
            }
        }

    }

    private fun loadData() {

        // Uses guildItem.guildId, not the guildId field, together with the type chosen in create.
        mViewModel.fetchGuildStatistics(guildItem.guildId, type, -1, -1)
    }

    companion object {
        /**
         * Sets type on the new instance before it is attached. A type passed to setGuildItem is
         * not stored, and the default is 1.
         */
        fun create(type: Int = 1): GuildDataFragment {
            return GuildDataFragment().also {
                it.type = type
            }
        }
    }
}
