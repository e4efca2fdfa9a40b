/*
 * Shows a paged three-column grid of pretty numbers. initRequestData calls loadData, and results
 * return through view-model LiveData into beautifulDataSuccessful or beautifulDataFailure. Those
 * handlers update the shared list, the swipe refresh, the load-more footer and the state layout.
 * currentPage is the shared paging state: load-more increments it, pullRefresh resets it to 1 and
 * a failed load-more decrements it. Subclasses change the data source by overriding loadData.
 */
package com.star.cosmo.business.ui.bn

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.statelayout.Status
import com.star.cosmo.business.R
import com.star.cosmo.business.data.MyPrettyNumberData
import com.star.cosmo.business.databinding.BusinessBeautifulNumberFragmentBinding
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.common.view.GridSpaceDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述：靓号列表界面
 *
 */
@AndroidEntryPoint
open class PrettyNumberFragment :
    Hilt_PrettyNumberFragment<BusinessBeautifulNumberFragmentBinding, BusinessViewModel>() {
    companion object {
        /**
         * type is stored in the arguments bundle, so it survives re-creation.
         */
        fun create(type: Int): PrettyNumberFragment {
            val fragment = PrettyNumberFragment()
            fragment.type = type
            return fragment
        }
    }

    /**
     * -1 means no type was given. It is kept in the arguments, so a fragment the system re-creates
     * (rotation, process restore) keeps it.
     */
    var type: Int
        get() = arguments?.getInt("type", -1) ?: -1
        set(value) { arguments = (arguments ?: Bundle()).apply { putInt("type", value) } }
    override val mViewModel: BusinessViewModel by viewModels()
    private val list = ArrayList<MyPrettyNumberData>()
    /**
     * setNewInstance hands the adapter this same list instance, so changing list and then
     * notifying updates the grid.
     */
    private val adapter = MyPrettyNumberAdapter()
    protected var currentPage = 1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null) {
            // A non-default "extraCommon" argument overrides type; this is done before
            // super.onViewCreated runs.
            val temp=requireArguments().getInt("extraCommon", -1)
            if (temp!=-1){
                type=temp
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
        // Null emissions are ignored; the fragment is the lifecycle owner of both observers.
        mViewModel.myPrettyNumberDataSuccessful.observe(this) {
            it?.let { beautifulDataSuccessful(it) }
        }
        mViewModel.beautifulDataFailure.observe(this) {
            it?.let { beautifulDataFailure(it) }
        }
    }

    private fun beautifulDataFailure(msg: String) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            // Rolls the page back so a retry asks for the same page again, e.g. page 3 fails,
            // currentPage returns to 2 and the retry increments it to 3.
            currentPage--
            adapter.loadMoreModule.loadMoreFail()
        }
        // The error page replaces only the initial loading screen; content already shown stays.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showError()
        }

    }

    private fun beautifulDataSuccessful(data: ArrayList<MyPrettyNumberData>) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        val status = adapter.loadMoreModule.isLoading
        if (status) {
            adapter.loadMoreModule.loadMoreComplete()
        }
        // Page 1 replaces everything, and load-more is switched on only when a full page of 20
        // arrives.
        if (currentPage == 1) {
            if (data.isNotEmpty()) {
                //判断是否能够加载更多 多于20条，进行加载更多
                if (data.size >= 20) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
                mBinding.stateLayout.showContent()
            } else {
                //列表为空，显示空页面
                mBinding.stateLayout.showEmpty()
            }
            list.clear()
            adapter.notifyDataSetChanged()
        }

        // A short page means there is no more data; loadMoreEnd(false) keeps the end footer
        // visible.
        if (data.size < 20) {
            adapter.loadMoreModule.loadMoreEnd(false)
        }
        if (data.isNotEmpty()) {
            list.addAll(data)
            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                // 新增数据在列表中的起始位置
                val pos = list.size - data.size
                adapter.notifyItemRangeInserted(pos, data.size)
            }
        }

    }

    override fun initRequestData() {
        loadData()
        //默认初始化界面加载
        mBinding.stateLayout.showLoading()
    }

    open fun loadData() {
        mViewModel.fetchBeautifulNumber(type, currentPage)
    }

    override fun BusinessBeautifulNumberFragmentBinding.initView() {
        //设置布局排列方式为网格
        recyclerView.layoutManager =
            GridLayoutManager(requireActivity(), 3)
        recyclerView.addItemDecoration(GridSpaceDecoration(3,
            ConvertUtils.dp2px(1f),
            ConvertUtils.dp2px(2f),
            ConvertUtils.dp2px(4f)))
        adapter.setNewInstance(list)
        adapter.loadMoreModule.setOnLoadMoreListener {
            currentPage++
            loadData()
        }
        recyclerView.adapter = adapter
        // Stays off until a full first page turns it on.
        adapter.loadMoreModule.isEnableLoadMore = false
        swipeRefreshLayout.setOnRefreshListener {
            pullRefresh()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.buyPanel -> {
                    // position indexes list directly because the adapter's data is this same list.
                    val item = list[position]
                    usePrettyNumber(item)
                }
                else -> {
                }
            }

        }
    }

    fun pullRefresh() {
        // Also clears any pending load-more state so the footer doesn't stay loading after the
        // reset.
        currentPage = 1
        adapter.loadMoreModule.loadMoreComplete()
        loadData()
    }

    /**
     * 立即使用
     * @param prettyNumberData MyPrettyNumberData
     */
    private fun usePrettyNumber(prettyNumberData: MyPrettyNumberData) {
        loading.toggleVisibility(true)
        mViewModel.usePrettyNumber(prettyNumberData.id,
            object : LiveRequestCallback<Empty>(this) {
            override fun onSuccessful(response: BaseResponse<Empty>) {
                loading.toggleVisibility(false)
                // Non-200 codes still arrive through onSuccessful and only show the server
                // message. On success the list reloads from page 1 so the enabled label moves to
                // the chosen number.
                if (response.code != 200) {
                    ToastUtils.showShort(response.msg)
                } else {
                    pullRefresh()
                    ToastUtils.showShort("使用成功")
                }
            }

            // The loading indicator is hidden on failure as well, so it never stays stuck.
            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                loading.toggleVisibility(false)
            }
        })
    }
}
