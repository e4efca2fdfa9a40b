/*
 * Shows two lists: a row of box configs for the category argument, and a paged three-column gift
 * grid filled from the bag request. Tapping a box opens a BoxConfigDialog, and tapping a child
 * view of a gift sends a buy request. loadConfigs sends both requests on each call. It runs on
 * first load, on pull-to-refresh with page reset to 1, and on load-more with page increased.
 * Load-more, refresh, the bag callback and showError all read and change page and the shared gifts
 * list. showError ends the refresh and load-more indicators before any error view appears.
 */
package decoration

import adapter.BoxConfigAdapter
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.renbetia.melody.R
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.view.GridSpacingItemDecoration
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import com.star.cosmo.mine.bean.GiftListBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import app.databinding.MyGiftBinding
import delegate.ArgumentDelegate
import state.LoadState
import util.dp

class MyGiftFragment : BaseHiltSquareFragment<MyGiftBinding>() {

    /**
     * Value sent as the category field of every box-config request.
     */
    private val category: Int by ArgumentDelegate()
    private val viewModel: DecorationViewModel by viewModels()
    /**
     * Handed to giftAdapter.setNewInstance; the bag callback clears and appends to this same list,
     * then notifies the adapter.
     */
    private val gifts = arrayListOf<GiftListBean.Gift>()
    private val giftAdapter = GiftAdapter()
    /**
     * Page number, starting at 1. Refresh resets it, load-more increases it, and showError lowers
     * it again when a load-more fails.
     */
    private var page = 1

    private val boxAdapter = BoxConfigAdapter()

    override fun createBinding() =
        MyGiftBinding.inflate(layoutInflater)


    override fun MyGiftBinding.setupView() {
        rvConfigBox.adapter = boxAdapter
        // The activity is taken once here at setup, not at click time, and every dialog opened
        // later uses it.
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        boxAdapter.setOnItemClickListener { adapter, _, position ->
            val boxConfig = adapter.getItem(position) as ConfigsByCategoryBean.BoxConfig
            BoxConfigDialog(activity, boxConfig).show()
        }
        val layoutManager = GridLayoutManager(requireActivity(), 3)

        recyclerView.run {
            this.layoutManager = layoutManager
            // The column count 3 matches the span count of the GridLayoutManager above.
            addItemDecoration(GridSpacingItemDecoration(3, dp(1.0f), dp(2.0f), dp(4.0f)))

            giftAdapter.setNewInstance(gifts)
            giftAdapter.loadMoreModule.setOnLoadMoreListener {
                // Increased before the load so the next request asks for the following page.
                page++
                loadConfigs()
            }
            adapter = giftAdapter
            // Load-more starts off and is turned on only after page 1 returns at least 20 gifts.
            giftAdapter.loadMoreModule.isEnableLoadMore = false
        }

        // 设置下拉刷新监听器
        swipeRefreshLayout.setOnRefreshListener {
            page = 1
            loadConfigs()
        }

        giftAdapter.run {
            setOnItemChildClickListener { adapter, _, position ->
                //获取点击的item数据
                val item = adapter.getItem(position) as GiftListBean.Gift
                viewModel.buyGoods(item.goods_id, object : LiveRequestCallback<Any>(requireActivity()) {
                    override fun onSuccessful(response: BaseResponse<Any>) {
                        if (response.code == 200) {
                            giftAdapter.notifyItemChanged(position)
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        super.onFailure(throwable)
                        showError("网络异常")
                    }
                })
            }
        }


    }


    override fun onFirstLoad() {
        // showError swaps in its error view only while the state is LOADING, and this call starts
        // the first load in that state.
        mBinding.stateLayout.showLoading()
        loadConfigs()
    }

    override fun onVisible() {

    }

    /**
     * 显示错误信息
     * @param message 错误消息
     */
    private fun showError(message: String) {
        // 结束刷新状态
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        // 结束加载更多状态
        if (giftAdapter.loadMoreModule.isLoading) {
            // Marks the load-more footer as failed and gives its page back, so a retry asks for
            // the same page.
            page--
            giftAdapter.loadMoreModule.loadMoreFail()
        }

        // 只有仍在加载中时才显示错误状态
        if (mBinding.stateLayout.status == LoadState.LOADING) {
            // 设置错误消息并显示错误状态
            mBinding.stateLayout.onError {
                // The message goes into the msg TextView of the error view; nothing is written if
                // no such view exists.
                findViewById<TextView>(R.id.msg)?.text = message
            }
            mBinding.stateLayout.showError()
        }
    }

    /**
     * 加载配置数据
     */
    private fun loadConfigs() {
        // Box configs are fetched again on every call, including load-more pages, and replace the
        // box row each time.
        viewModel.boxConfigsByCategory(category, object : LiveRequestCallback<ConfigsByCategoryBean>(requireActivity()) {

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                showError("网络异常")
            }

            override fun onSuccessful(response: BaseResponse<ConfigsByCategoryBean>) {
                if (response.code == 200 && response.data?.box_configs != null) {
                    boxAdapter.setList(ArrayList(response.data?.box_configs!!))
                    boxAdapter.notifyDataSetChanged()
                } else {
                    // A failed box lookup also goes through showError, so it can stop the gift
                    // list's refresh or load-more indicators.
                    showError("空空如也")
                }
            }
        })

        // The bag request asks for page; page 1 also clears gifts, a later page is appended.
        viewModel.bag(page, object : LiveRequestCallback<GiftListBean>(requireActivity()) {
            override fun onSuccessful(response: BaseResponse<GiftListBean>) {
                if (response.code == 200) {
                    val gift = response.data?.gift
                    // A null or empty gift list goes to the else branch below, so this branch
                    // always has at least one item.
                    if (!gift.isNullOrEmpty()) {
                        // 结束刷新状态
                        if (mBinding.swipeRefreshLayout.isRefreshing) {
                            mBinding.swipeRefreshLayout.isRefreshing = false
                        }
                        // 结束加载更多状态
                        if (giftAdapter.loadMoreModule.isLoading) {
                            giftAdapter.loadMoreModule.loadMoreComplete()
                        }
                        // 第一页时重置已有数据
                        if (page == 1) {
                            // 根据数据情况显示或隐藏空状态视图
                            if (gift.isNotEmpty()) {
                                // 满一页时允许加载更多
                                if (gift.size >= 20) {
                                    giftAdapter.loadMoreModule.isEnableLoadMore = true
                                }
                                // 显示内容
                                mBinding.stateLayout.showContent()
                            } else {
                                // 显示空状态
                                mBinding.stateLayout.showEmpty()
                            }
                            // Clearing after the state change and before addAll makes page 1
                            // replace the old list instead of adding to it.
                            gifts.clear()
                        }

                        if (gift.size < 20) {
                            // Fewer than 20 items means no further page, so the footer is set to
                            // its end state.
                            giftAdapter.loadMoreModule.loadMoreEnd(false) // true为是否隐藏加载更多项
                        }

                        if (gift.isNotEmpty()) {
                            gifts.addAll(gift)

                            if (page == 1) {
                                // 首次加载或刷新，全部更新
                                giftAdapter.notifyDataSetChanged()
                            } else {
                                // 保留滚动位置，只通知新增数据
                                giftAdapter.notifyItemRangeInserted(gifts.size - gift.size, gift.size)
                            }
                        }
                    } else {
                        if (mBinding.swipeRefreshLayout.isRefreshing) {
                            // An empty result during a refresh drops the old items; showError
                            // below then stops the refresh indicator.
                            gifts.clear()
                            giftAdapter.notifyDataSetChanged()
                            mBinding.stateLayout.showEmpty()
                        }
                        if (giftAdapter.loadMoreModule.isLoading) {
                            // An empty later page ends load-more so no further page is requested.
                            giftAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                        showError("空空如也")
                    }
                } else {
                    // Any code other than 200 counts as empty data.
                    showError("空空如也")
                }
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                // A network failure stops the refresh or load-more indicators and gives back the
                // page that was asked for.
                showError("网络异常")
            }
        })

    }

    companion object
}
