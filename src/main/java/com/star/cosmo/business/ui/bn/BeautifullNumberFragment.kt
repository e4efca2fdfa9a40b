/*
 * Shows a paged three-column grid of pretty numbers for one type and lets the user buy one price
 * option of a number. initRequestData asks the view model for page 1. The two LiveData observers
 * pass each result to a success or failure handler, which settles swipe refresh, load-more and the
 * state layout together. buildData expands and sorts each successful page before it is appended to
 * the list the adapter was given in initView. Buying sends the row's priceItem days and reports
 * the outcome in toasts.
 */
package com.star.cosmo.business.ui.bn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.statelayout.Status
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.business.data.PrettyNumberData
import com.star.cosmo.business.databinding.BusinessBeautifulNumberFragmentBinding
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.deepClone
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.view.GridSpaceDecoration
import com.star.cosmo.common.view.svga.GoodsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BeautifullNumberFragment : Hilt_BeautifullNumberFragment<BusinessBeautifulNumberFragmentBinding, BusinessViewModel>() {

    companion object {
        /**
         * The type goes through the property setter, so it is stored in the arguments bundle
         * rather than in a plain field.
         */
        fun create(type: Int): BeautifullNumberFragment {
            val beautifullNumberFragment = BeautifullNumberFragment()
            beautifullNumberFragment.type = type
            return beautifullNumberFragment
        }
    }
    /**
     * Item-child taps within 2000 ms of the last accepted tap are ignored. For example, a tap at
     * 10000 ms is accepted, one at 11500 ms is dropped, and one at 12000 ms is accepted.
     */
    private var lastClickTime = 0L // 记录最后一次点击时间
    private val clickDelay = 2000L // 点击间隔时间

    /**
     * Set by create(). It is kept in the arguments, so a fragment the system re-creates (rotation,
     * process restore) keeps it.
     */
    var type: Int
        get() = arguments?.getInt("type", -1) ?: -1
        set(value) { arguments = (arguments ?: Bundle()).apply { putInt("type", value) } }
    override val mViewModel: BusinessViewModel by viewModels()

    /**
     * The adapter holds this same list through setNewInstance, so the fragment changes it directly
     * and then notifies the adapter. Click positions index into it.
     */
    private val list = ArrayList<PrettyNumberData>()

    // 第一步：创建Adapter
    private val adapter = BeautifulNumberAdapter()

    /**
     * This is the 1-based page sent with each request. Load-more raises it before fetching, a
     * failed load-more lowers it again, and pull-to-refresh resets it to 1.
     */
    protected var currentPage = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null) {
            // A non -1 "extraCommon" argument overrides type before super.onViewCreated runs, so
            // setup done from there sees the new value.
            val t_type: Int = requireArguments().getInt("extraCommon", -1)
            if (t_type != -1) {
                type = t_type
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun createVB(): BusinessBeautifulNumberFragmentBinding {
        return BusinessBeautifulNumberFragmentBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        observeLiveData(mViewModel.beautifulDataSuccessful) { beautifulDataSuccessful(it) }
        observeLiveData(mViewModel.beautifulDataFailure) { beautifulDataFailure(it) }
    }

    private fun beautifulDataFailure(msg: String) {
        // On failure the refresh spinner stops. A failed load-more undoes its page increment, so
        // the next try asks for the same page.
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            currentPage--
            adapter.loadMoreModule.loadMoreFail()
        }
        // The error view replaces the screen only during the first load, not when rows are already
        // shown.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showError()
        }
    }

    private fun beautifulDataSuccessful(data: ArrayList<PrettyNumberData>) {
        // buildData changes data in place, so every size check below counts expanded rows, not
        // numbers. For example, 15 numbers with two prices each become 30 rows.
        buildData(data)
        // 处理刷新完成
        if (mBinding.swipeRefreshLayout.isRefreshing) mBinding.swipeRefreshLayout.isRefreshing = false
        // 处理加载更多切换页面的情况
        if (adapter.loadMoreModule.isLoading) adapter.loadMoreModule.loadMoreComplete()
        if (currentPage == 1) {
            if (data.isNotEmpty()) { // 更新recyclerview
                // Load-more is turned on only when the first page fills the 20-row page size.
                if (data.size>=20) adapter.loadMoreModule.isEnableLoadMore = true
                mBinding.stateLayout.showContent()
            } else {
                mBinding.stateLayout.onEmpty { setBackgroundColor(context.resources.getColor(com.star.cosmo.base.R.color.base_transparent)) }
                mBinding.stateLayout.showEmpty()
            }
            // On page 1 the old rows are cleared before appending, so a refresh replaces the
            // content.
            list.clear()
            adapter.notifyDataSetChanged()
        }
        // Any page under 20 rows is treated as the last page.
        if (data.size < 20) adapter.loadMoreModule.loadMoreEnd(false)
        if (data.isNotEmpty()) {
            list.addAll(data)
            if (currentPage == 1) adapter.notifyDataSetChanged()
            else {
                val size = list.size
                // The insert starts at the old end of the list. For example, with 30 rows and 12
                // added, size is 42 and the insert covers positions 30 to 41.
                val i = if (size != 0) size - data.size else 0
                adapter.notifyItemRangeInserted(i, data.size)
            }
        }
    }

    /**
     当一个实体对象有多个价格的时候，需要转换为单个：
     每个价格单独生成一个Item，单独去购买对应的价格。
     所以设置Item的priceItem 为对应的价格对象。

     点击购买的时候，直接拿当前priceItem的 days 直接购买就行了
     */
    private fun buildData(data: ArrayList<PrettyNumberData>) {
        // 估计容量大小，初始化 ArrayList
        val estimatedSize = (data.size * 1.5).toInt()
        val result = ArrayList<PrettyNumberData>(estimatedSize)
        for (item in data) {
            // A single price reuses the item. Several prices give one deep clone per price, so the
            // rows do not share priceItem. An item with an empty price list is dropped.
            if (item.price.size == 1) {
                item.priceItem = item.price[0]
                result.add(item)
            } else if (item.price.size > 1) {
                for (priceItem in item.price) {
                    val deepClone = item.deepClone()
                    deepClone.priceItem = priceItem
                    result.add(deepClone)
                }
            }
        }

        // data is emptied and refilled, so the caller now holds the expanded, sorted rows.
        data.clear()
        // 创建自定义比较器
        val comparator = Comparator { a: PrettyNumberData, b: PrettyNumberData ->
            if (a.number != b.number) {
                // 如果数字不相等，直接比较数字大小
                a.number.compareTo(b.number)
            } else {
                // 如果数字相等，比较 priceItem 的 days 属性
                if (a.priceItem?.days == null || b.priceItem?.days == null) {
                    // If either days value is null, equal numbers compare as 0. The stable
                    // sortedWith then keeps their input order.
                    a.number.compareTo(b.number)
                } else {
                    // Rows with the same number are ordered by days, so a 7-day row comes before a
                    // 30-day row.
                    a.priceItem!!.days.compareTo(b.priceItem!!.days)
                }
            }
        }
        // 使用自定义比较器对数据进行排序
        data.addAll(result.sortedWith(comparator))
    }

    override fun initRequestData() {
        loadData()
        // showLoading sets the LOADING status that beautifulDataFailure checks before showing the
        // error view.
        mBinding.stateLayout.showLoading()
    }

    open fun loadData() {
        // Each request uses the current type and currentPage.
        mViewModel.fetchBeautifulNumber(type, currentPage)
    }

    override fun BusinessBeautifulNumberFragmentBinding.initView() {
        // 第二步：设置RecyclerView的布局管理器和间隔装饰器
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        val horizontalSpacing = ConvertUtils.dp2px(1f)
        val verticalSpacing = ConvertUtils.dp2px(2f)
        val itemDecoration = GridSpaceDecoration(
            3,
            horizontalSpacing,
            verticalSpacing,
            ConvertUtils.dp2px(4f)
        )
        recyclerView.addItemDecoration(itemDecoration)
        // 将数据绑定到 Adapter 上
        adapter.setNewInstance(list)
        // 设置上拉加载监听
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is raised before the request, and beautifulDataFailure rolls it back if the
            // request fails.
            currentPage++
            loadData()
        }
        // 第三步：将Adapter设置给RecyclerView
        recyclerView.adapter = adapter
        // Load-more stays off until the first page returns at least 20 rows.
        adapter.loadMoreModule.isEnableLoadMore = false

        // 设置下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener {
            currentPage = 1
            // Any load-more state still showing is cleared before page 1 is fetched again.
            adapter.loadMoreModule.loadMoreComplete()
            loadData()
        }

        // 设置Item子控件的点击监听事件
        adapter.setOnItemChildClickListener { _, view, position ->
            handleItemClick(position, view)
        }
    }

    private fun handleItemClick(position: Int, viewId: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime < clickDelay) {
            return // 如果在间隔时间内，直接返回，不执行任何操作
        }
        lastClickTime = currentTime // 更新最后一次点击时间

        when (viewId.id) {
            // Only taps on buyPanel act, and position selects the row in list.
            com.star.cosmo.business.R.id.buyPanel -> buyBeatyNumber(list[position])
        }
    }

    private fun buyBeatyNumber(prettyNumberData: PrettyNumberData) {
        // Rows without a chosen price cannot be bought, because the request needs its days.
        if (prettyNumberData.priceItem == null) return
        // Only status 0 sends a purchase. Statuses 1 and 2 just show a toast, and other values do
        // nothing.
        when (prettyNumberData.status) {
            0 -> {
                toggleVisibility(loading, true)
                mViewModel.buyPrettyNumber(
                    prettyNumberData.id,
                    prettyNumberData.priceItem!!.days,
                    object : LiveRequestCallback<Empty>(this@BeautifullNumberFragment) {
                        override fun onSuccessful(response: BaseResponse<Empty>) {
                            toggleVisibility(loading, false)
                            // A delivered response whose code is not 200 still counts as a
                            // failure: the server message is shown and updateUserWear is skipped.
                            if (response.code != 200) {
                                ToastUtils.showShort(response.msg)
                                return
                            }
                            ToastUtils.showShort("购买成功")
                            GoodsManager.getInstance().updateUserWear()
                        }

                        override fun onFailure(throwable: Throwable) {
                            // The loading view is hidden after the base callback has handled the
                            // throwable.
                            super.onFailure(throwable)
                            toggleVisibility(loading, false)
                        }
                    })
            }
            2 -> {
                ToastUtils.showShort("已售出")
            }
            1 -> {
                ToastUtils.showShort("已下架")
            }
        }
    }
}
