/*
 * Shows guild statistics in a header of counts, a diamond total and per-room income rows, placed
 * above a member list. initView wires the RecyclerView, the header and the refresh, load-more and
 * child-click listeners. loadData requests members for guildItem. observeData resets or appends
 * the list depending on page, and on an error message it ends the refresh and load-more states.
 */
package app.guild.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.star.cosmo.mine.databinding.MineFragmentGuildDataBinding
import com.star.cosmo.mine.databinding.MineGuildDataBaseInfoBinding
import app.ui.callbacks.RankTabHandler
import cn.renbetia.melody.R
import com.blankj.utilcode.util.LogUtils
import com.drake.statelayout.Status
import com.star.cosmo.common.bean.Guild
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.bean.GuildUserInfo
import com.star.cosmo.mine.ui.guild.GuildViewModel
import mine.adapter.GuildMemberAdapter

class GuildDataFragment : HiltSquareFragment() {

    /**
     * Must be assigned before loadData runs, since fetchGuildMembers reads its guildId, and
     * lateinit throws if it is still unset.
     */
    lateinit var guildItem: GuildItem

    val viewModel by viewModels<GuildViewModel>()

    val adapter = GuildMemberAdapter()
    /**
     * Backing list handed to the adapter in initView; observeData clears and fills it, then issues
     * the matching notify call.
     */
    val users = mutableListOf<GuildUserInfo>()
    /**
     * observeData treats page 1 as a fresh load that replaces the list, and any other value as an
     * append.
     */
    var page = 1
    var pageSize = 1
    lateinit var infoBinding: MineGuildDataBaseInfoBinding

    companion object {
        const val NO_FLAG = 0
    }

    override fun createBinding(): ViewBinding {
        val contentView = layoutInflater.inflate(R.layout.mine_fragment_guild_data, null, false)
        return MineFragmentGuildDataBinding.bind(contentView)
    }

    override fun initView(binding: ViewBinding) {
        binding as MineFragmentGuildDataBinding

        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        adapter.setNewInstance(users)
        val fragmentActivity = requireActivity() as AppCompatActivity
        binding.recyclerView.adapter = adapter
        //设置加载更多的listener
        adapter.loadMoreModule.setOnLoadMoreListener(LoadMoreListener(this))
        //默认情况下是关闭加载更多的
        adapter.loadMoreModule.isEnableLoadMore = false
        binding.swipeRefreshLayout.setOnRefreshListener(RankTabHandler(this))
        //公会基础信息作为列表头部
        val contentView = layoutInflater.inflate(R.layout.mine_guild_data_base_info, null, false)
        infoBinding = MineGuildDataBaseInfoBinding.bind(contentView)
        // The header shifts adapter positions, which is why appended ranges are offset by
        // headerLayoutCount.
        adapter.addHeaderView(infoBinding.root)
        adapter.setOnItemChildClickListener(ItemChildClickListener(this))


    }

    override fun observeData() {

        viewModel.statistics.observe(this) {
            if (it == null) return@observe
            binding as MineFragmentGuildDataBinding
            LogUtils.e("fetchGuildMembersSuccessful page:${page}")
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            if (page == 1) {
                //列表加载切换
                if (it.list?.size ?: 0 > 0) {
                    binding.stateLayout.showContent()
                } else {
                    //无数据显示空视图
                    val guild = it.guild ?: Guild(total = 0, liveCount = 0, anchorCount = 0)
                    // An empty member list still shows content when any guild figure is non-zero,
                    // so the header figures stay visible.
                    if (guild.total > 0 || guild.anchorCount > 0 || guild.liveCount > 0) {
                        binding.stateLayout.showContent()
                    } else {
                        binding.stateLayout.showEmpty()
                    }
                }
                users.clear()
                adapter.notifyDataSetChanged()
            } else {
                it.list?.size ?: 0
            }

            val data = it.list
            if (!data.isNullOrEmpty()) {
                users.addAll(data)
                if (page == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    // The inserted range starts after the header and the old items: with 1 header,
                    // 10 old users and 5 new ones, users.size is 15, so the start is 1 + 15 - 5 =
                    // 11 and the count is 5.
                    adapter.notifyItemRangeInserted(
                        adapter.headerLayoutCount + users.size - data.size,
                        data.size
                    )
                }
            }
            // A missing guild falls back to zero counts so the header still shows 0 values.
            val guild = it.guild ?: Guild(total = 0, liveCount = 0, anchorCount = 0)
            //更新基础信息
            var temp = "${guild.anchorCount}人"
            infoBinding.liveNumber.text = temp
            infoBinding.incomeNumber.text = "${guild.liveCount}人"
            temp = "${guild.total}钻石"
            infoBinding.totalsBils.text = temp
            val rooms = it.rooms ?: listOf()
            // Cleared first so each emission rebuilds one row per room instead of stacking rows
            // from earlier results.
            infoBinding.hallContainer.removeAllViews()
            rooms.forEach { room ->
                val view = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.mine_room_income_item, infoBinding.hallContainer, false)
                view.findViewById<TextView>(R.id.title).text = room.typeName + "厅流水："
                view.findViewById<TextView>(R.id.roomBils).text = "${room.total}钻石"
                infoBinding.hallContainer.addView(view)
            }
        }

        // Ends the refresh and load-more states, and shows the error view only while the state
        // layout is still LOADING, so content already shown is kept.
        viewModel.statisticsMessage.observe(this) {
            if (it == null) return@observe
            binding as MineFragmentGuildDataBinding
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
            if (adapter.loadMoreModule.isLoading) {
                adapter.loadMoreModule.loadMoreComplete()
            }
            if (binding.stateLayout.status == Status.LOADING) {
                binding.stateLayout.showError()
            }
        }

    }

    override fun loadData() {
        fetchGuildMembers()
    }

    fun fetchGuildMembers() {
        // Requests members for guildItem.guildId, passing pageSize and -1 for the two remaining
        // arguments.
        viewModel.glodUsers(guildItem.guildId, pageSize, -1, -1)
    }


}
