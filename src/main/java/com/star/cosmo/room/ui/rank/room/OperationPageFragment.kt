/*
 * Shows a room's operation log as a paged list with pull-to-refresh and load-more. initRequestData
 * asks the view model for a page, and each page comes back through mOpLogBean to progressListBean.
 * That method either ends load-more or rearms it and advances index, clears old rows when a
 * refresh is pending, and appends the log texts. Because adapter is lateinit, initView must run
 * before any page is delivered.
 */
package com.star.cosmo.room.ui.rank.room

import androidx.fragment.app.viewModels
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.room.OpLogListAdapter
import com.star.cosmo.room.bean.OpLogBean
import com.star.cosmo.room.databinding.RoomFragmentRankBanPageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OperationPageFragment :
    Hilt_OperationPageFragment<RoomFragmentRankBanPageBinding, RankViewModel>() {

    override val mViewModel by viewModels<RankViewModel>()
    /**
     * Falls back to 0 when the fragment has no arguments.
     */
    val roomId: Int by lazy {
        arguments?.getInt("roomId") ?: 0
    }

    override fun createVB(): RoomFragmentRankBanPageBinding {
        return RoomFragmentRankBanPageBinding.inflate(layoutInflater)
    }

    /**
     * Next page number to request. It starts at 1 and is set back to 1 on refresh.
     */
    private var index: Int = 1
    private lateinit var adapter: OpLogListAdapter

    companion object {
        const val PAGE_SIZE: Int = 10
    }

    override fun initObserve() {
        mViewModel.mOpLogBean.observe(this) {
            it?.let { bean ->
                progressListBean(bean)
            }
        }
    }

    private fun progressListBean(opLogBean: OpLogBean?) {
        if (opLogBean?.is_ended == true) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            // The listener reads index when it fires, so it gets the value already incremented
            // below. For example, after page 1 arrives index is 2, and the next scroll requests
            // page 2.
            adapter.loadMoreModule.setOnLoadMoreListener {
                mViewModel.getRoomOpLog(roomId, PAGE_SIZE, index)
            }
            adapter.loadMoreModule.loadMoreComplete()
            index++
        }
        // Old rows are cleared only when the first refreshed page arrives, so the list stays
        // filled while the request is running.
        if (mBinding.srLayout.isRefreshing) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            mBinding.srLayout.isRefreshing = false
        }
        // Only each entry's content string is shown.
        opLogBean?.list?.let { logs -> adapter.addData(logs.map { it.content }) }
    }

    override fun initRequestData() {
        mViewModel.getRoomOpLog(roomId, PAGE_SIZE, index)
    }


    override fun RoomFragmentRankBanPageBinding.initView() {
        val list = mutableListOf<String>()
        adapter = OpLogListAdapter(
            requireActivity(),
            R.layout.room_item_op_log,
            list
        )
        mBinding.srLayout.apply {
            setOnRefreshListener {
                index = 1
                mViewModel.getRoomOpLog(roomId, PAGE_SIZE, index)
            }
        }
        mBinding.rvList.adapter = adapter
    }

}
