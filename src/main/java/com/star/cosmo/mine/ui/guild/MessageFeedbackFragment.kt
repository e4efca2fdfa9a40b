/*
 * Shows a paged list of guild feedback entries for the guild passed to setGuildItem.
 * initRequestData asks the view model for page 1 and shows the loading state. Swipe refresh goes
 * back to page 1, and the load-more listener moves to the next page before each request. Results
 * come back through two LiveData observers: on success, page 1 replaces the list and later pages
 * are appended; on failure, the page counter is rolled back.
 */
package com.star.cosmo.mine.ui.guild

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.statelayout.Status
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.GuildDataEntity
import com.star.cosmo.mine.bean.GuildFeedback
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.databinding.MineFragmentApplyListBinding
import dagger.hilt.android.AndroidEntryPoint
import mine.adapter.GuildFeedbackAdapter

@AndroidEntryPoint
class MessageFeedbackFragment :
    Hilt_MessageFeedbackFragment<MineFragmentApplyListBinding, GuildViewModel>() {

    /**
     * Stays 0 until setGuildItem is called, so any request made before then uses guild id 0.
     */
    private var guildId = 0
    private var guildItem: GuildItem? = null

    companion object {
        fun create(): MessageFeedbackFragment {
            return MessageFeedbackFragment()
        }
    }

    override fun createVB() =
        MineFragmentApplyListBinding.inflate(layoutInflater)

    override val mViewModel: GuildViewModel by viewModels()

    /**
     * The adapter receives this same instance through setNewInstance, so clear and addAll here
     * change what it displays.
     */
    private val list = arrayListOf<GuildFeedback>()

    private val adapter = GuildFeedbackAdapter()

    private var currentPage = 1

    override fun initObserve() {
        observeLiveData(mViewModel.fetchGuildFeedbackSuccessful) {
            fetchGuildNoticeSuccessful(it)
        }

        observeLiveData(mViewModel.fetchGuildNoticeFailure) {
            fetchGuildNoticeFailure(it)
        }
    }

    private fun updateApplyGuildStatusFailure(message: String) {
        loading.dismiss()
    }

    private fun updateApplyGuildStatusSuccessful(guildDataEntity: GuildDataEntity<Empty>) {
        loading.dismiss()
    }

    private fun fetchGuildNoticeFailure(msg: String) {
        if (mBinding.swipeRefreshLayout.isRefreshing)
            mBinding.swipeRefreshLayout.isRefreshing = false
        if (adapter.loadMoreModule.isLoading) {
            // Undoes the increment from the load-more listener, so the next retry asks for the
            // same page.
            currentPage--
            adapter.loadMoreModule.loadMoreFail()
        }
        // The error view only replaces the first-load spinner; failures after content is shown
        // leave the list as it is.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showError()
        }
    }

    private fun fetchGuildNoticeSuccessful(guildDataEntity: GuildDataEntity<GuildFeedback>) {

        if (mBinding.swipeRefreshLayout.isRefreshing)
            mBinding.swipeRefreshLayout.isRefreshing = false
        if (adapter.loadMoreModule.isLoading)
            adapter.loadMoreModule.loadMoreComplete()
        if (currentPage == 1) {
            if ((guildDataEntity.list?.size ?: 0) > 0) {
                mBinding.stateLayout.showContent()
                // A full page of 20 means more may exist: 20 items turns load-more on, while 7
                // items leaves it off.
                adapter.loadMoreModule.isEnableLoadMore =
                    ((guildDataEntity.list?.size ?: 0) >= 20)
            } else {
                mBinding.stateLayout.showEmpty()
            }
            list.clear()
            adapter.notifyDataSetChanged()
        } else {
            // A short later page, such as 12 items, marks the end so no further pages are
            // requested.
            if ((guildDataEntity.list?.size ?: 0) < 20) {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        guildDataEntity.list?.let {
            if (it.isNotEmpty()) {
                list.addAll(it)
                if (currentPage == 1) {
                    adapter.notifyDataSetChanged()
                } else {
                    // The new range starts at the old size: with 20 items already shown and 12
                    // added, list.size is 32, so positions 20 to 31 are inserted.
                    adapter.notifyItemRangeInserted(
                        list.size - it.size,
                        it.size
                    )
                }
            }
        }
    }

    override fun initRequestData() {
        loadData()
        // Sets the LOADING status that the failure handler checks before showing the error view.
        mBinding.stateLayout.showLoading()
    }

    private fun loadData() {
        mViewModel.fetchGuildNotice(guildId, currentPage)
    }

    override fun MineFragmentApplyListBinding.initView() {

        recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        adapter.apply {
            setNewInstance(list)
            // Stays off until a first page arrives with at least 20 items.
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.setOnLoadMoreListener {
                currentPage++
                loadData()
            }
        }

        recyclerView.adapter = adapter

        swipeRefreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the success handler clear and replace the list instead of
            // appending.
            currentPage = 1
            adapter.loadMoreModule.loadMoreComplete()
            loadData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
        }

    }

    fun setGuildItem(guildItem: GuildItem) {
        this.guildItem = guildItem
        this.guildId = guildItem.guildId
    }
}
