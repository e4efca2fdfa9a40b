/*
 * Shows a room's online users, fetched 50 per request, with pull-to-refresh and load-more paging.
 * The first request and every later one go through the view model, and each non-null result
 * reaches progressListBean through the observer. The shared index field ties the calls together:
 * refresh resets it to 1, and each response that is not the last page advances it.
 */
package com.star.cosmo.room.ui.rank.room

import androidx.fragment.app.viewModels
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.room.OnlineListAdapter
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.databinding.RoomFragmentRankOnlinePageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.star.cosmo.common.ui.BaseFragment

@AndroidEntryPoint
class OnlinePageFragment :
    Hilt_OnlinePageFragment<RoomFragmentRankOnlinePageBinding, RankViewModel>(){

    val roomId: Int by lazy {
        // Falls back to 0 when there are no arguments.
        arguments?.getInt("roomId") ?: 0
    }
    private lateinit var adapter: OnlineListAdapter

    override val mViewModel: RankViewModel by viewModels()
    /**
     * The next page number to request. For example, page 1 loads, it is not the last, so index
     * becomes 2 and the next load-more asks for page 2.
     */
    private var index = 1
    override fun createVB(): RoomFragmentRankOnlinePageBinding = RoomFragmentRankOnlinePageBinding.inflate(layoutInflater)

    override fun RoomFragmentRankOnlinePageBinding.initView() {
        adapter = OnlineListAdapter(requireActivity(), R.layout.room_item_online, arrayListOf())
        mBinding.srLayout.setOnRefreshListener {
            // Refresh restarts paging from page 1, still 50 users per request.
            index = 1
            mViewModel.getRoomUserList(roomId, 50, index, 0)
        }
        mBinding.rvList.adapter = adapter
    }

    override fun initObserve() {
        observeLiveData(mViewModel.mOnlineUserBean) {
            if (it != null) {
                progressListBean(it)
            }
        }
    }

    private fun progressListBean(onlineUserBean: OnlineUserBean?) {
        val isEnded = onlineUserBean != null && onlineUserBean.is_ended
        if (isEnded) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            // The listener is registered again on every response that is not the last page.
            adapter.loadMoreModule.setOnLoadMoreListener {
                mViewModel.getRoomUserList(roomId, 50, index, 0)
            }
            adapter.loadMoreModule.loadMoreComplete()
            index++
        }
        mBinding.tvOnlineCount.text = "(${onlineUserBean?.count})"
        // Clearing here, before addData, makes a refreshed page 1 replace the old rows instead of
        // being appended to them.
        if (mBinding.srLayout.isRefreshing) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            mBinding.srLayout.isRefreshing = false
        }
        onlineUserBean?.list?.let { adapter.addData(it) }
    }

    override fun initRequestData() {
        mViewModel.getRoomUserList(roomId, 50, index, 0)
    }

}
