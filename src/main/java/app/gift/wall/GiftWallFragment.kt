/*
 * Shows one gift category as a four-column grid and loads it in pages through MainViewModel.
 * refreshData() launches a request for the current page and categoryId. The response arrives later
 * on giftWallData, and failures arrive on giftWallError, both watched in observeData(). The gifts
 * list is the same instance the adapter displays, so each observer changes it and then notifies
 * the adapter. Load-more stays off until a first page comes back with at least 20 items, and a
 * shorter page ends paging.
 */
package app.gift.wall

import app.viewmodel.ViewModelLaunch
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.statelayout.StateLayout
import com.star.cosmo.common.view.GridSpacingItemDecoration
import com.star.cosmo.main.bean.GiftWallItem
import com.star.cosmo.main.gift.GiftWallActivity
import com.star.cosmo.main.ui.MainViewModel
import app.host.GiftPageCoroutine
import cn.renbetia.melody.R
import e5.DensityUtils
import dimens.FragmentDimens
import room.dialog.RoomCallbackAdapter
import activitybinding.ActivityGiftWallBinding
import fragmentbinding.FragmentGiftWallBinding
import state.LoadState

class GiftWallFragment : BaseBindingFragment<FragmentGiftWallBinding>() {

    /**
     * This stays -1 until set, and requestPage() sends whatever value it holds. It is kept in the
     * arguments, so a fragment the system re-creates (rotation, process restore) keeps it.
     */
    var categoryId: Int
        get() = arguments?.getInt("categoryId", -1) ?: -1
        set(value) { arguments = bundleOf("categoryId" to value) }

    val viewModel: MainViewModel by viewModels()

    /**
     * The adapter is given this exact list at bindView, so any clear or addAll here changes what
     * the grid shows and must be followed by a notify call.
     */
    val gifts = ArrayList<GiftWallItem>()

    val adapter = GiftWallAdapter()

    /**
     * One-based page number sent by requestPage(). A value of 1 makes the data observer replace
     * the list instead of appending to it.
     */
    var page = 1

    companion object {
        const val FIRST_PAGE = 0
    }

    override fun createBinding(): FragmentGiftWallBinding {
        return FragmentGiftWallBinding.inflate(layoutInflater)
    }

    override fun FragmentGiftWallBinding.bindView() {
        val binding = binding!!

        val context = requireContext()

        val resources = context.resources

        val color = resources.getColor(R.color.common_FF2C1152)

        binding.recyclerView.setBackgroundColor(color)

        // 30dp converted to pixels for this fragment's density, used as bottom padding only.
        val dp = FragmentDimens.dpToPx(this@GiftWallFragment, 30f)

        recyclerView.setPadding(0, 0, 0, dp)
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
        // The span count of 4 given here must match the GridLayoutManager's 4 columns, or the
        // spacing is computed for the wrong column positions.
        recyclerView.addItemDecoration(
                GridSpacingItemDecoration(
                        4,
                        DensityUtils.dpToPx(1f),
                        DensityUtils.dpToPx(2f),
                        DensityUtils.dpToPx(2f)
                )
        )

        gifts.apply {
            adapter.setNewInstance(this)
            adapter.loadMoreModule.setOnLoadMoreListener(LoadMoreListener(this@GiftWallFragment))
            recyclerView.adapter = adapter
            // Disabled at first. Only the data observer turns it on, after a first page of 20 or
            // more items.
            adapter.loadMoreModule.setEnableLoadMore(false)
        }

        refreshLayout.setOnRefreshListener(SwipeRefreshListener(this@GiftWallFragment))
        adapter.setOnItemChildClickListener(RoomCallbackAdapter())
    }

    override fun observeData() {
        viewModel.giftWallData.observe(this, Observer {
            it?.let {
                // The count text is written only when the host is GiftWallActivity. For example,
                // num 12 and total 40 show "12/40".
                if (activity is GiftWallActivity) {
                    ((activity as GiftWallActivity).binding as ActivityGiftWallBinding).countText.text = "${it.num}/${it.total}"
                }

                // A null list is treated as empty, so page 1 then takes the empty-state branch.
                val list2: List<GiftWallItem> = it.list ?: emptyList()

                val binding = binding!!

                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.isRefreshing = false
                }
                val adapter = adapter

                if (adapter.loadMoreModule.isLoading()) {
                    adapter.loadMoreModule.loadMoreComplete()
                }

                if (page == 1) {
                    if (list2.isNotEmpty()) {
                        // 20 items is treated as a full page. A shorter first page leaves
                        // load-more disabled.
                        if (list2.size >= 20) {
                            adapter.loadMoreModule.setEnableLoadMore(true)
                        }
                        StateLayout.g(binding.stateLayout)
                    }
                    else {
                        binding.stateLayout.j(LoadState.EMPTY, null)
                    }
                    // The clear runs before the addAll below, so a page-1 response replaces the
                    // old items rather than adding to them.
                    gifts.clear()
                }

                // A page shorter than 20 items ends paging. For example, pages of 20 and then 7
                // items stop load-more after the second page.
                if (list2.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }

                if (list2.isNotEmpty()) {
                    gifts.addAll(list2)
                    if (page == 1) {
                        adapter.notifyDataSetChanged()
                    }
                    else {
                        // The start index is the old size. After 7 items are appended to 20,
                        // gifts.size is 27, so the inserted range starts at 20 with a count of 7.
                        adapter.notifyItemRangeInserted(gifts.size - list2.size, list2.size)
                    }
                }
            }
        })

        // On error, the refresh spinner stops and a pending load-more is marked failed and its page
        // given back, so a retry asks for the same page.
        viewModel.giftWallError.observe(this, Observer {
            if (it != null) {
                val binding = binding!!
                if (binding.refreshLayout.isRefreshing)
                    binding.refreshLayout.isRefreshing = false

                val adapter = adapter

                if (adapter.loadMoreModule.isLoading()) {
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                }

                val binding2 = binding!!

                // The state layout is changed only while its status is still LOADING, and other
                // states are left as they are.
                if (binding2.stateLayout.status == LoadState.LOADING) {
                    binding.stateLayout.h(null)
                }
            }
        })
    }

    /**
     * Nothing is returned here. The outcome comes back only through the giftWallData and
     * giftWallError observers.
     */
    fun requestPage() {
        ViewModelLaunch.launch(viewModel, GiftPageCoroutine(viewModel, page, categoryId, null))
    }

    /**
     * The request uses whatever value page holds at this point, because page is not reset here.
     */
    override fun refreshData() {
        requestPage()
        StateLayout.i(binding!!.stateLayout, null, 7)
    }
}
