/*
 * Shows one goodsType's decoration items as a paged three-column grid, with data loaded through
 * DecorationViewModel. initRequestData asks for the first page, and the view model's success and
 * failure LiveData call handlers that settle the pull-to-refresh spinner, the load-more state and
 * the state layout. currentPage is the state these paths share: pull-to-refresh sets it back to 1,
 * load-more adds one, and a failed load-more takes one away. A page with fewer than 20 items ends
 * paging. Taps on an item's child views pass that item to the host DecorationActivity.
 */
package com.star.cosmo.mine.ui.decoration

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.drake.statelayout.Status
import com.star.cosmo.base.mvvm.v.BaseFrameFragment
import com.star.cosmo.common.view.GridSpaceDecoration
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.DecorationItem
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.databinding.MineFragmentCommonBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf

/**
 * goodsType must be assigned before loadData runs; it is kept in the arguments, so a fragment the
 * system re-creates (rotation, process restore) keeps it.
 */
@AndroidEntryPoint
open class DecorationFragment :
    Hilt_DecorationFragment<MineFragmentCommonBinding, DecorationViewModel>() {
    companion object {
        fun create(goodsType: Int): DecorationFragment {
            val fragment = DecorationFragment()
            fragment.goodsType = goodsType
            return fragment
        }
    }

    override val mViewModel: DecorationViewModel by viewModels()
    override fun createVB(): MineFragmentCommonBinding {
        return MineFragmentCommonBinding.inflate(layoutInflater)
    }

    /**
     * Null emissions are skipped. The observers are tied to the fragment's lifecycle, not the
     * view's.
     */
    override fun initObserve() {
        mViewModel.fetchDecorationsListSuccessful.observe(this) {
            it?.let { data -> fetchDecorationsListSuccessful(data) }
        }
        mViewModel.fetchDecorationsListFailure.observe(this) {
            it?.let { msg -> fetchDecorationsListFailure(msg) }
        }
    }

    /**
     * currentPage goes back only when a load-more was running, so the next load-more asks for the
     * same page again. The error screen replaces the loading screen only on the first load, while
     * the status is still LOADING.
     */
    private fun fetchDecorationsListFailure(msg: String) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            currentPage--
            adapter.loadMoreModule.loadMoreFail()
        }
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showError()
        }
    }

    /**
     * Example: page 1 returns 20 items, so load-more is turned on. Page 2 then returns 7, so the
     * list grows from 20 to 27 and the insert starts at 27 - 7 = 20. Because 7 < 20, loadMoreEnd
     * stops further paging.
     */
    private fun fetchDecorationsListSuccessful(data: List<DecorationItem>) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }
        // Page 1 replaces the list, and the list is cleared even when the new page is empty. That
        // way a refresh that returns nothing shows the empty state with no old items.
        if (currentPage == 1) {
            if (data.isNotEmpty()) {
                if (data.size >= 20) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
                mBinding.stateLayout.showContent()
            } else {
                mBinding.stateLayout.showEmpty()
            }
            list.clear()
            adapter.notifyDataSetChanged()
        }
        // Any page shorter than 20 items is treated as the last page.
        if (data.size < 20) {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
        if (data.isNotEmpty()) {
            list.addAll(data)
            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemRangeInserted(
                    if (list.size != 0) list.size - data.size else 0, data.size
                )
            }
        }
    }

    override fun initRequestData() {
        loadData()
        mBinding.stateLayout.showLoading()
    }

    /**
     * Sends the current goodsType and currentPage, so callers must update currentPage before
     * calling this.
     */
    open fun loadData() {
        mViewModel.fetchDecorationsList(goodsType, currentPage)
    }

    private val list = ArrayList<DecorationItem>()
    private val adapter = DecorationAdapter()
    /**
     * Setting this replaces the whole arguments bundle.
     */
    var goodsType: Int
        get() = requireArguments().getInt("goodsType")
        set(value) { arguments = bundleOf("goodsType" to value) }
    private var guildId = 0
    private var guildItem: GuildItem? = null
    var currentPage = 1
    override fun MineFragmentCommonBinding.initView() {
        // The span count of 3 must match the first argument of GridSpaceDecoration.
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        recyclerView.addItemDecoration(
            GridSpaceDecoration(
                3,
                ConvertUtils.dp2px(1.0f),
                ConvertUtils.dp2px(2.0f),
                ConvertUtils.dp2px(4.0f)
            )
        )
        // The adapter gets this same list instance, so clear and addAll change its data directly,
        // and each change needs a notify call.
        adapter.setNewInstance(list)
        adapter.loadMoreModule.setOnLoadMoreListener {
            currentPage++
            loadData()
        }
        recyclerView.adapter = adapter
        // Load-more starts off and is turned on only after a first page of at least 20 items.
        adapter.loadMoreModule.isEnableLoadMore = false
        swipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            // Clears any load-more that is still pending, so the refresh's response is not handled
            // as a load-more.
            adapter.loadMoreModule.loadMoreComplete()
            loadData()
        }
        // goodsPanel and goods both show the item, and buyPanel starts a purchase. The cast throws
        // if the host activity is not a DecorationActivity.
        adapter.setOnItemChildClickListener { adapter ,  view , position ->
            when{
                view.id== R.id.goodsPanel ->{
                    (requireActivity() as DecorationActivity).showItem(list[position])
                }
                view.id==R.id.buyPanel ->{
                    (requireActivity() as DecorationActivity).buyItem(list[position])
                }
                view.id==R.id.goods ->{
                    (requireActivity() as DecorationActivity).showItem(list[position])
                }
            }
        }
    }
    fun setGuildItem(guildItem:GuildItem){
        this.guildItem=guildItem
        guildId=guildItem.guildId
    }
}
