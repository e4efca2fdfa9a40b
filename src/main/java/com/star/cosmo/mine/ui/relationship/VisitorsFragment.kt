/*
 * Shows a paged list of visitor records, fetching either visitors (type 0) or the visit log (any
 * other type) through the view model. Each request goes through loadData with currentPage. Results
 * come back through two observed view-model streams to the success and failure handlers, which
 * update the swipe refresh, the load-more footer and the state layout. The fragment's own list is
 * handed to the adapter, so the handlers change it in place and then notify the adapter; page 1
 * replaces the rows and later pages append.
 */
package com.star.cosmo.mine.ui.relationship

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.statelayout.Status
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.VisitorData
import com.star.cosmo.mine.databinding.MineFragmentApplyListBinding
import com.star.cosmo.mine.ui.adapter.VisitorListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitorsFragment: Hilt_VisitorsFragment<MineFragmentApplyListBinding, RelationshipViewModel>() {

    companion object {
        /**
         * Sets type before the fragment is shown, which matters because the lazy adapter reads
         * type once, on first use.
         */
        fun create(type:Int): VisitorsFragment {
            val visitorsFragment = VisitorsFragment()
            visitorsFragment.type = type
            return visitorsFragment
        }
    }


    override val mViewModel: RelationshipViewModel by viewModels()

    /** Kept in the arguments, so a fragment the system re-creates (rotation, process restore) keeps it; -1 until set. */
    var type: Int
        get() = arguments?.getInt("type", -1) ?: -1
        set(value) { arguments = bundleOf("type" to value) }

    private val list = arrayListOf<VisitorData>()

    private val adapter by lazy {
        VisitorListAdapter(type)
    }

    /**
     * One-based page number: load-more adds one, refresh resets it to 1, and a failed load-more
     * takes it back.
     */
    private var currentPage = 1

    override fun createVB(): MineFragmentApplyListBinding {
        return MineFragmentApplyListBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        mViewModel.fetchVisitorsSuccessful.observe(this){ it?.let(::fetchVisitorsSuccessful) }
        mViewModel.fetchVisitorsFailure.observe(this){ it?.let(::fetchVisitorsFailure) }
    }

    private fun fetchVisitorsFailure(msg: String?) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        // Undoes the load-more increment so the next scroll asks for the same page again, e.g.
        // page 3 fails, back to 2, the next scroll requests 3 again.
        if (adapter.loadMoreModule.isLoading) {
            currentPage -= 1
            adapter.loadMoreModule.loadMoreFail()
        }
        // Only the first load swaps to the error view; a failed refresh or load-more keeps the
        // rows already shown.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showError()
        }
    }

    private fun fetchVisitorsSuccessful(list: ArrayList<VisitorData>?) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }

        // A first page clears the old rows, and load-more is turned on only when a full page of 20
        // came back.
        if (currentPage == 1) {
            if (list.isNullOrEmpty()) {
                mBinding.stateLayout.showEmpty()
            } else {
                if (list.size >= 20) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
                mBinding.stateLayout.showContent()
            }
            this.list.clear()
            adapter.notifyDataSetChanged()
        }

        // a page shorter than 20 items is the last one
        if (list == null || list.size < 20) {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
        if (!list.isNullOrEmpty()) {
            this.list.addAll(list)
            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                // Start of the new block: 20 rows held, 15 added, size 35, so the insert runs from
                // 20 for 15 items.
                var i = 0
                if (this.list.size != 0) {
                    i = this.list.size - list.size
                }
                adapter.notifyItemRangeInserted(i, list.size)
            }
        }
    }

    override fun initRequestData() {
        loadData()
        mBinding.stateLayout.showLoading()
    }

    private fun loadData(){
        if (type == 0) {
            mViewModel.fetchVisitors(currentPage)
        } else {
            mViewModel.fetchVisitLog(currentPage)
        }
    }

    override fun MineFragmentApplyListBinding.initView() {
        val binding = this
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter shares this list, so the handlers' clear and addAll change what it shows.
        adapter.setNewInstance(list)
        adapter.loadMoreModule.setOnLoadMoreListener {
            currentPage += 1
            loadData()
        }
        binding.recyclerView.adapter = adapter
        // Load-more stays off until a first page returns at least 20 items.
        adapter.loadMoreModule.isEnableLoadMore = false
        binding.swipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            // Clears any pending load-more footer state before page 1 is fetched again.
            adapter.loadMoreModule.loadMoreComplete()
            loadData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.avatar -> {
                    // Position indexes the same shared list the adapter shows.
                    val data = list[position]
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", data.userId)
                        .navigation(requireActivity())
                }
            }
        }
    }
}
