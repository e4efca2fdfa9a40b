/*
 * Shows a paged list of fans, fetched through RelationshipViewModel and drawn by FansListAdapter
 * over a list the fragment owns. initRequestData asks for page one and shows the loading state,
 * and results come back through the two LiveData observers registered in initObserve.
 * Pull-to-refresh resets currentPage to 1, and load-more increments it before each request. The
 * success and failure handlers read currentPage to decide whether to replace or append rows and
 * how to reset the state, refresh and load-more widgets.
 */
package com.star.cosmo.mine.ui.relationship

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.statelayout.Status
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.databinding.MineFragmentApplyListBinding
import com.star.cosmo.mine.ui.adapter.FansListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FansFragment : Hilt_FansFragment<MineFragmentApplyListBinding, RelationshipViewModel>() {

    companion object {
        fun create(): FansFragment {
            return FansFragment()
        }
    }

    private var guildItem: GuildItem? = null
    private var guildId: Int = 0
    fun setGuildItem(guildItem: GuildItem) {
        this.guildItem = guildItem
        guildId = guildItem.guildId
    }

    override val mViewModel: RelationshipViewModel by viewModels()

    /**
     * Backing list handed to the adapter in initView, so rows are changed here first and the
     * adapter is notified afterwards.
     */
    private val list = arrayListOf<FansData>()

    private val adapter = FansListAdapter()

    /**
     * Page number sent with every fetch, starting at 1. It is the only thing that tells the
     * handlers whether a result is a first page or one to append.
     */
    private var currentPage = 1

    override fun createVB(): MineFragmentApplyListBinding {
        return MineFragmentApplyListBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        mViewModel.fetchFansSuccessful.observe(this, Observer<ArrayList<FansData>?> {
            if (it != null) {
                fetchFansSuccessful(it)
            }
        })

        mViewModel.fetchFansFailure.observe(this, Observer<String?> {
            if (it != null) {
                fetchFansFailure(it)
            }
        })
    }

    /**
     * Stops whichever indicator was running. A failed load-more steps the page back, so if page 3
     * fails currentPage returns to 2 and the next load-more asks for 3 again.
     */
    private fun fetchFansFailure(msg: String) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            if (currentPage > 1) {
                currentPage--
            }
            adapter.loadMoreModule.loadMoreFail()
        }
        // The error screen replaces the loader only on the first load, so a failed refresh over
        // existing rows keeps those rows.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showError()
        }
    }

    private fun fetchFansSuccessful(datas: ArrayList<FansData>?) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }

        // a full page of 20 means more may follow
        if (currentPage == 1) {
            if (datas != null && datas.size > 0) {
                if (datas.size >= 20) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
                mBinding.stateLayout.showContent()
            } else {
                mBinding.stateLayout.showEmpty()
            }
            // Page one replaces everything, so old rows are cleared before the new ones are added
            // below.
            list.clear()
            adapter.notifyDataSetChanged()
        } else {
            // A later page shorter than 20, or a null one, marks that no further pages follow.
            if (datas == null || datas.size < 20) {
                adapter.loadMoreModule.loadMoreEnd(false)
            }
        }

        if (datas != null && datas.isNotEmpty()) {
            list.addAll(datas)
            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                // Start is the index of the first new row. With 20 rows shown and 20 arriving, the
                // list grows to 40 and rows 20 to 39 are reported as inserted.
                var start = 0
                if (list.size != 0) {
                    start = list.size - datas.size
                }
                adapter.notifyItemRangeInserted(start, datas.size)
            }
        }
    }


    /**
     * The request is sent before the loading screen is shown, and the handlers only swap the state
     * while it is still LOADING.
     */
    override fun initRequestData() {
        loadData()
        mBinding.stateLayout.showLoading()
    }

    private fun loadData() {
        mViewModel.fetchFans(currentPage)
    }

    override fun MineFragmentApplyListBinding.initView() {
        recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter.setNewInstance(list)
        adapter.loadMoreModule.setOnLoadMoreListener {
            currentPage++
            loadData()
        }
        recyclerView.adapter = adapter
        // Load-more stays off until a first page of 20 or more rows turns it on.
        adapter.loadMoreModule.isEnableLoadMore = false
        swipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            // Any pending load-more is completed so that a refresh starts with the footer idle.
            adapter.loadMoreModule.loadMoreComplete()
            loadData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.avatar -> {
                    // position indexes the same list the adapter shows, so the tapped row's userId
                    // is passed to the profile screen.
                    list[position].let {
                        ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                            .withInt("extraCommon", it.userId)
                            .navigation(requireActivity())
                    }
                }
            }
        }
    }
}
