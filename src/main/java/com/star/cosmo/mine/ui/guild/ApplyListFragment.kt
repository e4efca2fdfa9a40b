/*
 * Shows a paged list of join applications for one guild and lets the user agree to or reject each
 * one. guildId stays 0 until setGuildItem is called, and it is sent with every request. Page
 * fetches and status updates go through GuildViewModel, and their LiveData results come back to
 * the observers set in initObserve. Those observers update the shared list, the adapter, the
 * refresh spinner and the state layout. currentPage goes up on load-more, is reset to 1 on
 * pull-to-refresh, and goes back down when a load-more fetch fails.
 */
package com.star.cosmo.mine.ui.guild

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.drake.statelayout.Status
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ApplyGuildItem
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.GuildDataEntity
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.databinding.MineFragmentApplyListBinding
import com.star.cosmo.mine.ui.adapter.ApplyListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ApplyListFragment :
    Hilt_ApplyListFragment<MineFragmentApplyListBinding, GuildViewModel>() {

    companion object {
        fun create(): ApplyListFragment {
            val fragment = ApplyListFragment()
            return fragment
        }
    }

    private lateinit var guildItem: GuildItem
    private var guildId: Int = 0

    override val mViewModel: GuildViewModel by viewModels()

    /**
     * This is the same ArrayList handed to the adapter through setNewInstance, so the adapter
     * shows it only after each change here is followed by a notify call.
     */
    private val list = ArrayList<ApplyGuildItem>()

    private val adapter = ApplyListAdapter()

    private var currentPage = 1

    /**
     * Remembers the row that an agree or reject request targets until its result arrives. A second
     * tap before then overwrites it.
     */
    private var pendingApplyItem: ApplyGuildItem? = null

    override fun createVB(): MineFragmentApplyListBinding {
        return MineFragmentApplyListBinding.inflate(layoutInflater)
    }

    override fun initObserve() {

        mViewModel.fetchApplyListSuccessful.observe(this) {
            if (it != null) fetchGuildNoticeSuccessful(it)
        }

        mViewModel.fetchApplyListFailure.observe(this) {
            if (it != null) fetchGuildNoticeFailure(it)
        }

        mViewModel.updateApplyGuildStatusSuccessful.observe(this) {
            if (it != null) {
                updateApplyGuildStatusSuccessful(it)
            }
        }

        mViewModel.updateApplyGuildStatusFailure.observe(this) {
            if (it != null) {
                updateApplyGuildStatusFailure(it)
            }
        }
    }

    private fun updateApplyGuildStatusFailure(msg: String?) {
        if (msg != null) ToastUtils.showShort(msg)
        pendingApplyItem = null
        loading.dismiss()
    }

    /**
     * Finds the row again with indexOf, because its position may have changed since the tap. If a
     * refresh replaced the list in the meantime, the item is not found and nothing is removed.
     */
    private fun updateApplyGuildStatusSuccessful(it: Empty) {
        pendingApplyItem?.let { item ->
            val index = list.indexOf(item)
            if (index >= 0) {
                list.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
        pendingApplyItem = null
        loading.dismiss()
    }

    private fun fetchGuildNoticeFailure(msg: String) {

        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        // Undoes the page increment from the load-more listener so a retry asks for the same page.
        // For example, if page 3 fails, currentPage goes back to 2, and the next load-more
        // requests 3 again.
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreFail()
            currentPage--
        }
        // Only the first load, which is still showing the loading state, switches to the error
        // view. A failed refresh leaves the existing rows on screen.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showError()
        }
    }

    private fun fetchGuildNoticeSuccessful(it: GuildDataEntity<ApplyGuildItem>) {

        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }

        // Page 1 replaces everything. Load-more is turned on only when this page comes back full,
        // with at least 20 items, and the old rows are cleared before the new ones are appended
        // below.
        if (currentPage == 1) {
            if (it.list != null && it.list.size > 0) {
                if (it.list.size >= 20) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
                mBinding.stateLayout.showContent()
            } else {
                mBinding.stateLayout.showEmpty()
            }
            list.clear()
            adapter.notifyDataSetChanged()
        }

        // A page with fewer than 20 items is taken as the last one, so load-more is ended.
        if (it.list == null || it.list.size < 20) {
            adapter.loadMoreModule.loadMoreEnd(false)
        }

        if (!it.list.isNullOrEmpty()) {
            list.addAll(it.list)

            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                // first position of the items just appended
                val positionStart = list.size - it.list.size
                adapter.notifyItemRangeInserted(positionStart, it.list.size)
            }
        }

    }

    override fun initRequestData() {
        loadData()
        // The request is sent before the loading view is shown. fetchGuildNoticeFailure checks for
        // this LOADING status to decide whether to show the error view.
        mBinding.stateLayout.showLoading()
    }

    private fun loadData() {
        mViewModel.fetchApplyList(guildId, currentPage)
    }

    override fun MineFragmentApplyListBinding.initView() {
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        adapter.setNewInstance(list)

        adapter.loadMoreModule.setOnLoadMoreListener {
            currentPage++
            loadData()
        }

        recyclerView.adapter = adapter

        // Stays off until a full first page arrives in fetchGuildNoticeSuccessful.
        adapter.loadMoreModule.isEnableLoadMore = false

        swipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            // Clears any load-more in progress so that a refresh result is not handled as a
            // load-more completion.
            adapter.loadMoreModule.loadMoreComplete()
            loadData()
        }

        // position indexes the shared list directly. The item is stored in pendingApplyItem before
        // the request goes out, so the success handler knows which row to remove.
        adapter.setOnItemChildClickListener { adapter,view, position ->
            val applyGuildItem = list[position]
            pendingApplyItem = applyGuildItem

            if (view.id ==  R.id.agree){
                agreeApply(applyGuildItem)
            }else if (view.id ==R.id.`object`){
                rejectApply(applyGuildItem)
            }
        }
    }

    /**
     * 拒绝
     */
    private fun rejectApply(applyGuildItem: ApplyGuildItem) {
        loading.show()
        // Sends status 2 for a rejection, while agreeApply sends 1.
        mViewModel.updateApplyGuildStatus(guildId, applyGuildItem.id, 2)
    }

    /**
     * 同意
     */
    private fun agreeApply(applyGuildItem: ApplyGuildItem) {
        loading.show()
        mViewModel.updateApplyGuildStatus(guildId, applyGuildItem.id, 1)
    }

    fun setGuildItem(guildItem: GuildItem) {
        this.guildItem = guildItem
        this.guildId = guildItem.guildId
    }
}
