/*
 * Shows a paged list of attention entries with pull-to-refresh and load-more. initRequestData, the
 * refresh listener and the load-more listener set currentPage and ask the view model for that
 * page. Results come back through the two LiveData observers registered in initObserve. The list
 * is handed to the adapter in initView, so both handlers change the visible rows by editing that
 * list and then notifying the adapter.
 */
package com.star.cosmo.mine.ui.relationship

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.statelayout.Status
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.databinding.MineFragmentApplyListBinding
import com.star.cosmo.mine.ui.adapter.AttentionListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttentionFragment : Hilt_AttentionFragment<MineFragmentApplyListBinding, RelationshipViewModel>() {

    private var guildId: Int = 0

    override val mViewModel: RelationshipViewModel by viewModels()

    private val list = ArrayList<AttentionData>()

    private val adapter: AttentionListAdapter = AttentionListAdapter()
    /**
     * One-based page number. It is reset to 1 on refresh, raised before each load-more request and
     * lowered again if that request fails.
     */
    private var currentPage = 1

    private var guildItem: GuildItem? = null



    companion object {

        fun create(): AttentionFragment {
            return AttentionFragment()
        }
    }

    override fun createVB(): MineFragmentApplyListBinding =
        MineFragmentApplyListBinding.inflate(layoutInflater)

    override fun initObserve() {
        observeLiveData(mViewModel.fetchAttentionSuccessful) { fetchAttentionSuccessful(it) }
        observeLiveData(mViewModel.fetchAttentionFailure) { fetchAttentionFailure(it) }
    }

    private fun fetchAttentionFailure(msg: String?) {
        if(mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if(adapter.loadMoreModule.isLoading) {
            // Undoes the increment from the load-more listener, so the next attempt asks for the
            // same page again.
            currentPage--
            adapter.loadMoreModule.loadMoreFail()
        }
        // Only a load still in the initial LOADING state switches to the error page; a failed
        // refresh or load-more leaves the shown rows in place.
        if(mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showError()
        }
    }

    private fun fetchAttentionSuccessful(datas: ArrayList<AttentionData>?) {
        //停止下拉刷新
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        //停止动画
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }
        if (currentPage == 1) {
            if (datas != null && datas.size > 0) {
                // A first page of at least 20 rows means another page may exist, so load-more is
                // switched on here; a shorter page leaves the flag unchanged.
                if(datas.size >= 20) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
                mBinding.stateLayout.showContent()
            }else{
                mBinding.stateLayout.showEmpty()
            }
            // Page 1 replaces everything, so earlier rows are dropped before the new ones are
            // appended below.
            list.clear()
            adapter.notifyDataSetChanged()
        } else {
            // A later page that is missing or shorter than 20 rows, for example 13, is treated as
            // the last one, so load-more is ended.
            if (datas == null || datas.size < 20) {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        if (datas != null && !datas.isEmpty()) {
            list.addAll(datas)
            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                //只通知新增的条目，起点为新增数据的第一条
                val position = list.size - datas.size
                adapter.notifyItemRangeInserted(position, datas.size)
            }
        }
    }

    override fun MineFragmentApplyListBinding.initView() {
        //初始化布局管理器
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter keeps this same list instance, which is why edits to list show up as rows
        // after a notify call.
        adapter.setNewInstance(list)
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                currentPage++
                loadData()
            }
        }
        recyclerView.adapter = adapter
        // Load-more starts disabled and is enabled only by a full first page.
        adapter.loadMoreModule.isEnableLoadMore = false
        swipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            // Clears any pending load-more state before the page-1 request goes out.
            adapter.loadMoreModule.loadMoreComplete()
            loadData()
        }

        adapter.setOnItemChildClickListener { _, view, pos ->
            if (view.id == R.id.avatar) {
                // pos indexes the same list the adapter displays, and the entry's userId is passed
                // to the profile page route.
                val attentionData = list[pos]
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", attentionData.userId)
                    .navigation(requireActivity())
            }
        }
    }

    override fun initRequestData() {
        loadData()
        // The failure handler replaces this loading state with the error page only while the
        // status is still LOADING.
        mBinding.stateLayout.showLoading()
    }

    private fun loadData() {
        mViewModel.fetchAttentions(
            currentPage
        )
    }

    fun setGuildItem(guildItem: GuildItem) {
        this.guildItem = guildItem
        this.guildId = guildItem.guildId
    }
}
