/*
 * Shows a category's box configs in one list and the user's bag gifts in a three-column grid that
 * pages in blocks of 20. loadData sends both requests at once. The box list is replaced whole on
 * success, while gift results pass through fetchDecorationsListSuccessful or
 * fetchDecorationsListFailure; these two share currentPage, list, the refresh spinner, the
 * load-more state and the state layout. Tapping a box opens BoxDescDialog, whose callback runs the
 * box animation and the raffle request in parallel. A successful raffle opens BoxObtainDialog,
 * which calls loadData again through its callback.
 */
package com.star.cosmo.mine.ui.decoration

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.drake.statelayout.Status
import com.opensource.svgaplayer.SVGAImageView
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.common.view.GridSpaceDecoration
import com.star.cosmo.mine.R
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.mine.databinding.MineFragmentMyGiftBinding
import com.star.cosmo.mine.ui.adapter.MineBoxListAdapter
import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyGiftFragment :
    Hilt_MyGiftFragment<MineFragmentMyGiftBinding, DecorationViewModel>() {

    companion object {
        /**
         * Goes through the category setter, so the value lands in the arguments bundle before the
         * fragment is attached.
         */
        fun create(category: Int): MyGiftFragment {
            return MyGiftFragment().apply {
                this.category = category
            }
        }
    }

    /**
     * Set through create(); reading it before then throws IllegalStateException. It is kept in the
     * arguments, so a fragment the system re-creates (rotation, process restore) keeps it.
     */
    var category: Int
        get() = requireArguments().getInt("category")
        set(value) { arguments = bundleOf("category" to value) }

    override val mViewModel: DecorationViewModel by viewModels()

    /**
     * The same instance is handed to the adapter by setNewInstance, so every change here needs a
     * matching notify call for the grid to redraw.
     */
    private val list = ArrayList<GiftListBean.Gift>()

    private val adapter = MyGiftBagAdapter()

    private val boxAdapter = MineBoxListAdapter(R.layout.mine_item_gift, null)

    /**
     * One-based page number sent to bag. It is raised before a load-more request and lowered again
     * if that request fails.
     */
    var currentPage = 1
    override fun createVB(): MineFragmentMyGiftBinding {
        return MineFragmentMyGiftBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
    }

    override fun MineFragmentMyGiftBinding.initView() {
        rvConfigBox.adapter = boxAdapter
        // Box dialogs use the top activity's fragment manager. The cast throws ClassCastException
        // if that activity is not a FragmentActivity.
        val ctx  = ActivityUtils.getTopActivity() as FragmentActivity

        boxAdapter.setOnItemClickListener { _, _, i ->
            val item = boxAdapter.data[i]
            val dialog = BoxDescDialog(item)
            dialog.callback = {
                     _, num, item ->
                run {
                   startOpenBox(item, num)
                }
            }
            dialog.show(ctx.supportFragmentManager, dialog.tag)
        }

        recyclerView.layoutManager =
        GridLayoutManager(requireActivity(), 3)
        recyclerView.addItemDecoration(
            GridSpaceDecoration(
                3,
                ConvertUtils.dp2px(1F),
                ConvertUtils.dp2px(2F),
                ConvertUtils.dp2px(4F)
            )
        )
        adapter.setNewInstance(list)
        // Advances the page before requesting, so loadData asks bag for the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            currentPage += 1
            loadData()
        }
        recyclerView.adapter = adapter
        // Load-more stays off until a first page with at least 20 gifts arrives (see
        // fetchDecorationsListSuccessful).
        adapter.loadMoreModule.isEnableLoadMore = false
        swipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            // Clears any running load-more state before reloading page 1.
            adapter.loadMoreModule.loadMoreComplete()
            loadData()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.buyPanel) {
                // The position indexes list directly, because list is the adapter's own data.
                val goodsItem = list[position]
                useGoods(goodsItem)
            }
        }
    }

    override fun initRequestData() {
        // Failure handling shows the error view only while the status is LOADING, so this must
        // come before the first request.
        mBinding.stateLayout.showLoading()
        loadData()
    }

    /**
     * 加载盲盒配置与背包礼物列表
     */
    fun loadData() {
        mViewModel.configByCategory(category, object : LiveRequestCallback<ConfigsByCategoryBean>(requireActivity()) {
            override fun onSuccessful(response: BaseResponse<ConfigsByCategoryBean>) {
                // Box config errors use the same failure handler as the gift list. They can
                // therefore stop the spinner or show the error view.
                if (response.code == 200 && response.data?.box_configs != null) {
                    boxAdapter.setList(response.data?.box_configs?.toMutableList()!!)
                    boxAdapter.notifyDataSetChanged()
                } else {
                    fetchDecorationsListFailure("空空如也")
                }
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                fetchDecorationsListFailure("网络异常")
            }
        })

        mViewModel.bag(currentPage, object : LiveRequestCallback<GiftListBean>(requireActivity()) {
            override fun onSuccessful(response: BaseResponse<GiftListBean>) {
                if (response.code == 200) {
                    val giftList = response.data?.gift
                    // A non-empty page is appended. An empty page during a refresh or load-more
                    // counts as success and ends paging. An empty first load shows the error view
                    // with the empty message.
                    if (!giftList.isNullOrEmpty()) {
                        fetchDecorationsListSuccessful(giftList)
                    } else if (mBinding.swipeRefreshLayout.isRefreshing || adapter.loadMoreModule.isLoading) {
                        // A refresh shows the empty state in place of the gifts; a later page ends paging.
                        fetchDecorationsListSuccessful(emptyList())
                    } else {
                        fetchDecorationsListFailure("空空如也")
                    }
                } else {
                    fetchDecorationsListFailure("空空如也")
                }
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                fetchDecorationsListFailure("网络异常")
            }
        })
    }

    private fun useGoods(goodsItem: GiftListBean.Gift) {
    }

    private fun showDialog(rf: RaffleBean) {
        val dialog = BoxObtainDialog(rf) {
            loadData()
        }
        dialog.show(requireActivity().supportFragmentManager, dialog.tag)
    }

    private fun fetchDecorationsListFailure(msg: String) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            // Undoes the increment from the load-more listener. For example, a failed request for
            // page 3 leaves currentPage at 2, so the next attempt asks for page 3 again.
            currentPage--
            adapter.loadMoreModule.loadMoreFail()
        }
        if (mBinding.stateLayout.status == Status.LOADING) {
            // Registers a hook that writes msg into the error layout's msg TextView when the error
            // view appears.
            mBinding.stateLayout.onError { _ ->
                run {
                    this@MyGiftFragment.view?.findViewById<TextView>(com.star.cosmo.common.R.id.msg)?.text = msg
                }
            }
            mBinding.stateLayout.showError()
        }
    }

    private fun fetchDecorationsListSuccessful(data: List<GiftListBean.Gift>) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }

        // Only page 1 clears the old gifts and picks content or empty. For example, 25 gifts
        // enable load-more and show content, while 0 gifts show the empty view.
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
        // A short page means there is nothing further to fetch. For example, pages of 20, 20 and 7
        // end paging after the third.
        if (data.size < 20) {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
        if (data.isNotEmpty()) {
            list.addAll(data)
            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                // Inserts only the new rows. For example, with 20 gifts already shown and 20 new
                // ones, this notifies an insert of 20 rows starting at position 20.
                adapter.notifyItemRangeInserted(
                    list.size - data.size,
                    data.size
                )
            }
        }
    }

    /**
     * Turns loadSvga's callback into a suspend call: it waits until the callback completes the
     * deferred with its result.
     */
    private suspend fun loadSvgaAsync(preSvga: String, svgaView: SVGAImageView): String =
        CompletableDeferred<String>().apply {
            loadSvga(preSvga, svgaView, 1) { success ->
                complete(success)
            }
        }.await()

    /**
     * Resumes only when onSuccessful completes the deferred with the response.
     */
    private suspend fun raffleAsync(boxId: Int, num: Int): BaseResponse<RaffleBean>? =
        CompletableDeferred<BaseResponse<RaffleBean>>().apply {
            mViewModel.raffle(boxId, num, 3, object : LiveRequestCallback<RaffleBean>(requireActivity()) {
                override fun onSuccessful(response: BaseResponse<RaffleBean>) {
                    complete(response)
                }
            })
        }.await()


    private fun startOpenBox(
        item: ConfigsByCategoryBean.BoxConfig,
        num: Int
    ) = lifecycleScope.launch {
        try {
            // Both coroutines start at once, so the wait lasts as long as the slower of the
            // animation and the raffle request.
            val svgaResult = async { loadSvgaAsync(item.pre_svga, mBinding.svgaView) }
            val raffleResult = async { raffleAsync(item.id, num) }

            // 等待动画与抽奖请求都完成
            val s = svgaResult.await()
            val response = raffleResult.await()

            // 处理结果
            if (s != null && response != null) {
                LogUtils.d("next")
                if (response.code == 200 && response.data != null) {
                    // The result dialog opens only when the animation has finished and the raffle
                    // returned code 200 with data.
                    showDialog(response.data!!)
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while awaiting or showing the dialog is printed, and no result
            // dialog appears.
            e.printStackTrace()
        }
    }
}
