/*
 * Shows the user's contacts as a paged list with pull-to-refresh and load-more, fed by the success
 * and failure LiveData of RelationshipViewModel. The first request happens in initRequestData, a
 * refresh resets to page 1, and load-more advances the page before calling fetchContacts. The
 * observers then update the swipe indicator, the load-more footer, the state layout and the list.
 * The field currentPage and the list backing the adapter are shared by all these paths. Tapping an
 * avatar opens that user's personal home page.
 */
package com.star.cosmo.mine.ui.relationship

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.statelayout.Status
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ContactData
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.databinding.MineFragmentApplyListBinding
import com.star.cosmo.mine.ui.adapter.ContactListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactFragment :
    Hilt_ContactFragment<MineFragmentApplyListBinding, RelationshipViewModel>() {
    companion object {
        fun create(): ContactFragment {
            val fragment = ContactFragment()
            return fragment
        }
    }

    override val mViewModel: RelationshipViewModel by viewModels()
    override fun createVB(): MineFragmentApplyListBinding =
        MineFragmentApplyListBinding.inflate(layoutInflater)

    private var guildId = 0
    private var guildItem: GuildItem? = null
    /**
     * Handed to the adapter through setNewInstance, so changes here must be followed by a notify
     * call.
     */
    private val list = arrayListOf<ContactData>()
    private val adapter = ContactListAdapter()
    /**
     * One-based page to request next. Refresh sets it to 1, load-more increments it, and a failed
     * load-more rolls it back.
     */
    private var currentPage = 1

    override fun initObserve() {
        observeLiveData(mViewModel.fetchContactsSuccessful) {
            fetchContactsSuccessful(it)
        }

        observeLiveData(mViewModel.fetchContactsFailure) {
            fetchContactsFailure(it)
        }
    }

    private fun fetchContactsFailure(msg: String) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        // Undoing the increment makes a retry ask for the same page again.
        if (adapter.loadMoreModule.isLoading) {
            currentPage--
            adapter.loadMoreModule.loadMoreFail()
        }

        // The error screen replaces only the initial loading view. Content already shown stays on
        // a later failure.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showError()
        }
    }

    /**
     * Page 1 replaces the whole list, and later pages append to it.
     */
    private fun fetchContactsSuccessful(datas: ArrayList<ContactData>?) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }
        // A full page of 20 means more pages may follow
        if (currentPage == 1) {
            if (datas == null || datas.size <= 0) {
                mBinding.stateLayout.showEmpty()
            } else {
                if (datas.size >= 20) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
                mBinding.stateLayout.showContent()
            }
            // Earlier pages are dropped before the refreshed first page is added below.
            list.clear()
            adapter.notifyDataSetChanged()
        } else {
            // A short page, say 13 items, marks the end, so no further pages are requested.
            if (datas == null || datas.size < 20) {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        if (!datas.isNullOrEmpty()) {
            list.addAll(datas)
            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                val i1 = if (list.size == 0) {
                    0
                } else {
                    // After 20 items are appended to 20 existing ones, the size is 40, so the
                    // insert starts at index 20 with a count of 20.
                    list.size - datas.size
                }
                adapter.notifyItemRangeInserted(i1, datas.size)
            }
        }
    }

    override fun initRequestData() {
        loadData()
        mBinding.stateLayout.showLoading()
    }

    private fun loadData() {
        mViewModel.fetchContacts(currentPage)
    }

    override fun MineFragmentApplyListBinding.initView() {
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter.setNewInstance(list)
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                currentPage++
                loadData()
            }
        }
        recyclerView.adapter = adapter

        // Load-more stays off until page 1 returns at least 20 items.
        adapter.loadMoreModule.isEnableLoadMore = false

        swipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            // Ends any load-more still in progress before page 1 is fetched again.
            adapter.loadMoreModule.loadMoreComplete()
            loadData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.avatar) {
                // The position indexes the same list the adapter displays.
                val data = list[position]
                ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                    .withInt("extraCommon", data.userId)
                    .navigation(requireActivity())
            }
        }
    }

    /**
     * Keeps both the item and its guildId.
     */
    fun setGuildItem(guildItem: GuildItem) {
        this.guildItem = guildItem
        guildId = guildItem.guildId
    }
}
