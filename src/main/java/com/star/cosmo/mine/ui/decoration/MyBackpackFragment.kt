/*
 * Shows the current user's backpack goods of one goodsType in a three-column grid, fetched page by
 * page through DecorationViewModel. loadData requests currentPage and passes the reply to
 * fetchDecorationsListSuccessful or fetchDecorationsListFailure. Those two update the shared list,
 * the adapter, the swipe refresh and the state layout. Pull-to-refresh, load-more and a successful
 * useGoods all follow the same path: each sets currentPage and then calls loadData.
 */
package com.star.cosmo.mine.ui.decoration

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.statelayout.Status
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.common.view.GridSpaceDecoration
import com.star.cosmo.common.view.svga.GoodsManager
import com.star.cosmo.mine.R
import com.star.cosmo.mine.databinding.MineFragmentCommonBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf

@AndroidEntryPoint
class MyBackpackFragment : Hilt_MyBackpackFragment<MineFragmentCommonBinding, DecorationViewModel>() {

    companion object {
        fun create(goodsType: Int) = MyBackpackFragment().apply {
            this.goodsType = goodsType
        }
    }

    /**
     * Must be set through create(); loadData throws if it reads it before assignment. It is kept in
     * the arguments, so a fragment the system re-creates (rotation, process restore) keeps it.
     */
    var goodsType: Int
        get() = requireArguments().getInt("goodsType")
        set(value) { arguments = bundleOf("goodsType" to value) }

    /**
     * Holds the adapter's rows once initView hands it over. Each page is appended to it, and it is
     * cleared when page 1 arrives.
     */
    private val list = arrayListOf<GoodsItem>()

    val adapter = MyBackpackAdapter()
    /**
     * One-based page index. It is raised before a load-more request, lowered again if that request
     * fails, and reset to 1 on refresh or after an item is used.
     */
    var currentPage = 1

    override val mViewModel: DecorationViewModel by viewModels()


    private var guildId: Int = 0

    override fun createVB(): MineFragmentCommonBinding {
        return MineFragmentCommonBinding.inflate(layoutInflater)
    }

    /**
     * Handles both non-200 replies and network failures. If a load-more was running, the page is
     * stepped back so a retry asks for the same page: a failed page 3 leaves currentPage at 2, and
     * the next load-more raises it to 3 again. The error view replaces only the initial loading
     * state, so a failed refresh keeps the items already shown.
     */
    fun fetchDecorationsListFailure(msg: String?) {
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

    fun fetchDecorationsListSuccessful(data: List<GoodsItem>) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }


        // A first page replaces everything. Load more is enabled only when this page is full, at
        // 20 items or more, and an empty first page shows the empty state.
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

        // A page shorter than 20 items means there is nothing more to load
        if (data.size < 20) {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
        if (data.isNotEmpty()) {
            list.addAll(data)

            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                // Index of the first appended item. With 20 rows shown and 7 arriving, list holds
                // 27, so rows 20 through 26 are reported as inserted.
                val startPosition = list.size - data.size
                adapter.notifyItemRangeInserted(startPosition, data.size)
            }
        }
    }

    /**
     * The request is asynchronous, so showLoading runs before any reply. The failure handler
     * relies on that LOADING status to switch to the error view.
     */
    override fun initRequestData() {
        loadData()
        mBinding.stateLayout.showLoading()
    }

    fun loadData() {
        // Sends user id 0 when the session holds no user info. The data is cast unchecked to a
        // GoodsItem list, and a null payload counts as an empty page.
        mViewModel.loadUserBackpack(
            if (UserSessionManager.getInstance().userInfo?.userInfo != null) {
                UserSessionManager.getInstance().userInfo?.userInfo?.user_id!!
            } else {
                0
            },
            goodsType,
            currentPage,
            object : LiveRequestCallback<Any>(requireActivity()) {
                override fun onSuccessful(response: BaseResponse<Any>) {
                    if (response.code == 200) {
                        fetchDecorationsListSuccessful((response.data as List<GoodsItem>?) ?: emptyList())

                    } else {
                        fetchDecorationsListFailure(response.msg)

                    }
                }

                override fun onFailure(throwable: Throwable) {
                    super.onFailure(throwable)
                    fetchDecorationsListFailure("网络异常")
                }
            })
    }


    override fun MineFragmentCommonBinding.initView() {
        recyclerView.apply {


            recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
            recyclerView.addItemDecoration(
                GridSpaceDecoration(
                    3,
                    ConvertUtils.dp2px(1f),
                    ConvertUtils.dp2px(2f),
                    ConvertUtils.dp2px(4f)
                )
            )
        }
        adapter.setNewInstance(list)
        adapter.loadMoreModule.apply {
            setOnLoadMoreListener {
                currentPage++
                loadData()
            }
        }
        recyclerView.adapter = adapter
        // Load more stays off until fetchDecorationsListSuccessful sees a full first page.
        adapter.loadMoreModule.isEnableLoadMore = false

        swipeRefreshLayout.apply {
            setOnRefreshListener {
                // A refresh restarts from page 1. loadMoreComplete clears any load-more loading
                // state before the reload.
                currentPage = 1
                adapter.loadMoreModule.loadMoreComplete()
                loadData()
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.buyPanel) {
                // The position indexes list directly, because list is the same collection the
                // adapter was given.
                val goods = list[position]
                useGoods(goods)
            }
        }
    }


    /**
     * The loading indicator stays visible until either callback fires. On success, the grid
     * reloads from page 1 so each item's isActived label updates, then GoodsManager refreshes the
     * user's worn goods. A non-200 code only shows its message.
     */
    private fun useGoods(goodsItem: GoodsItem) {
        loading.toggleVisibility(true)
        mViewModel.useGoods(
            goodsItem.goodsId,
            object : LiveRequestCallback<Empty>(this) {
                override fun onSuccessful(response: BaseResponse<Empty>) {
                    loading.toggleVisibility(false)
                    if (response.code != 200) {
                        ToastUtils.showShort(response.msg)
                        return
                    }
                    currentPage = 1
                    adapter.loadMoreModule.loadMoreComplete()
                    loadData()
                    ToastUtils.showShort("使用成功")
                    GoodsManager.getInstance().updateUserWear()
                }

                override fun onFailure(throwable: Throwable) {
                    super.onFailure(throwable)
                    loading.toggleVisibility(false)
                }
            })
    }

    override fun initObserve() {


    }
}
