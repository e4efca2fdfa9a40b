/*
 * Shows a paged grid of gift-wall items for one type and user. initRequestData asks MainViewModel
 * for page 1, and the view model's success and failure LiveData route back into
 * giftWallDataSuccessful and giftWallDataFailure. Those handlers stop the refresh and load-more
 * spinners, switch the state layout and fill the list the adapter was handed in initView.
 * Pull-to-refresh resets currentPage to 1 and load-more increments it before the same fetch runs;
 * a failed load-more steps the page back.
 */
package com.star.cosmo.main.gift

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.drake.statelayout.Status
import relationship.FunctionObserver
import com.star.cosmo.common.view.GridSpaceDecoration
import com.star.cosmo.main.bean.GiftWallData
import com.star.cosmo.main.bean.GiftWallItem
import com.star.cosmo.main.ui.MainViewModel
import com.star.cosmo.mine.bean.GuildItem
import com.star.cosmo.mine.databinding.MineFragmentCommonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftWallFragment : Hilt_GiftWallFragment<MineFragmentCommonBinding, MainViewModel>() {


    /**
     * Set by create(); both type and userId are sent with every fetchGiftWall request. Both are
     * kept in the arguments, so a fragment the system re-creates (rotation, process restore) keeps
     * them.
     */
    var type: Int
        get() = arguments?.getInt("type", -1) ?: -1
        set(value) { arguments = (arguments ?: Bundle()).apply { putInt("type", value) } }

    /*用户的id*/
    var userId: Int
        get() = arguments?.getInt("userId", -1) ?: -1
        set(value) { arguments = (arguments ?: Bundle()).apply { putInt("userId", value) } }

    override val mViewModel by viewModels<MainViewModel>()

    private val list = ArrayList<GiftWallItem>()
    private val adapter = GiftAdapter()
    private var guildId = 0
    /**
     * Page sent with the next fetch; page 1 replaces the list, any higher page appends to it.
     */
    private var currentPage = 1
    private var guildItem: GuildItem? = null

    override fun createVB(): MineFragmentCommonBinding = MineFragmentCommonBinding.inflate(layoutInflater)

    override fun initObserve() {
        mViewModel.giftWallItemSuccessful.observe(this, FunctionObserver { data: GiftWallData? ->
            if (data != null) giftWallDataSuccessful(data)
        })
        mViewModel.giftWallDataFailure.observe(this, FunctionObserver { msg: String? ->
            if (msg != null) giftWallDataFailure(msg)
        })
    }

    private fun giftWallDataFailure(msg: String) {
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        // Only a pending load-more moved currentPage forward, so it is rolled back here: page 2
        // failing returns it to 1, and the next load-more asks for 2 again.
        if (adapter.loadMoreModule.isLoading) {
            currentPage--
            adapter.loadMoreModule.loadMoreFail()
        }
        // The error view only replaces the first load; a failed refresh or load-more leaves the
        // shown content in place.
        if (mBinding.stateLayout.status == Status.LOADING) {
            mBinding.stateLayout.showError()
        }
    }

    private fun bindLighton(giftWallData: GiftWallData) {
        // The wall summary is forwarded only when the host is GiftWallActivity; other hosts skip
        // it.
        if (activity is GiftWallActivity) {
            (activity as GiftWallActivity).bindLighton(giftWallData)
        }
    }

    private fun giftWallDataSuccessful(giftWallData: GiftWallData) {
        bindLighton(giftWallData)
        // A null list is handled as an empty page.
        val giftWallList = giftWallData.list ?: emptyList()
        if (mBinding.swipeRefreshLayout.isRefreshing) {
            mBinding.swipeRefreshLayout.isRefreshing = false
        }
        if (adapter.loadMoreModule.isLoading) {
            adapter.loadMoreModule.loadMoreComplete()
        }

        // Page 1 resets the screen: an empty result shows the empty view, while 20 or more items
        // turn load-more on, since initView starts it disabled.
        if (currentPage == 1) {
            if (giftWallList.isEmpty()) {
                mBinding.stateLayout.showEmpty()
            } else {
                if (giftWallList.size >= 20) {
                    adapter.loadMoreModule.isEnableLoadMore = true
                }
                mBinding.stateLayout.showContent()
            }
            // Old rows are dropped even when the new first page is empty, so refreshing to nothing
            // leaves the grid empty.
            list.clear()
            adapter.notifyDataSetChanged()
        }
        // Fewer than 20 items ends paging on any page, e.g. a second page of 7 items stops further
        // load-more; false keeps the end view shown.
        if(giftWallList.size < 20){
            adapter.loadMoreModule.loadMoreEnd(false)
        }
        if (giftWallList.isNotEmpty()) {
            list.addAll(giftWallList)
            if (currentPage == 1) {
                adapter.notifyDataSetChanged()
            } else {
                // first position of the newly appended page
                val position = list.size - giftWallList.size
                // E.g. 20 rows held and 20 more arrive: list now has 40, so insertion starts at
                // position 20.
                adapter.notifyItemRangeInserted(position, giftWallList.size)
            }
        }
    }

    override fun initRequestData() {
        loadData()
        // The loading status set here is what giftWallDataFailure checks to decide whether to show
        // the error view.
        mBinding.stateLayout.showLoading()
    }

    private fun loadData() {
        mViewModel.fetchGiftWall(type, currentPage, userId)
    }

    override fun MineFragmentCommonBinding.initView() {
        //recyclerview
        val manager = GridLayoutManager(requireActivity(), 4)
        recyclerView.layoutManager = manager
        recyclerView.addItemDecoration(
            GridSpaceDecoration(
                4,
                ConvertUtils.dp2px(1f),
                ConvertUtils.dp2px(2f),
                ConvertUtils.dp2px(2f)
            )
        )
        // The adapter gets this list instance, so clear and addAll on list change the adapter's
        // data directly before each notify call.
        adapter.setNewInstance(list)
        adapter.loadMoreModule.setOnLoadMoreListener {
            currentPage++
            loadData()
        }
        recyclerView.adapter = adapter
        // Load-more stays off until a first page returns at least 20 items.
        adapter.loadMoreModule.isEnableLoadMore = false

        swipeRefreshLayout.setOnRefreshListener {
            // Refresh restarts at page 1 and ends any pending load-more before fetching.
            currentPage = 1
            adapter.loadMoreModule.loadMoreComplete()
            loadData()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
        }
    }

    companion object{

        /**
         * Values are written through the property setters into the arguments; an argument that is
         * absent reads back as -1.
         */
        fun create(type: Int, userId: Int): GiftWallFragment{
            return  GiftWallFragment().also {
                it.type = type
                it.userId = userId
            }
        }
    }


}
