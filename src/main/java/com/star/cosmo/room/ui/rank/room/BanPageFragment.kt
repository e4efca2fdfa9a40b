/*
 * Shows a paged list of room users fetched with type 2, 50 per page, and calls removeKickOut for a
 * tapped user when the dialog answers "enable". The first load and pull-to-refresh request page
 * index, and each response posted to mOnlineUserBean goes to progressListBean. That method either
 * ends load-more or advances index, clears rows during a refresh, then appends the page. A
 * non-null mUnban result resets index and clears the list before page 1 arrives again.
 */
package com.star.cosmo.room.ui.rank.room

import androidx.fragment.app.viewModels
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.room.BanListAdapter
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.databinding.RoomFragmentRankBanPageBinding
import com.star.cosmo.room.ui.dialog.BanEnterRoomDialog
import com.star.cosmo.room.ui.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.star.cosmo.common.ui.BaseFragment

@AndroidEntryPoint
class BanPageFragment : Hilt_BanPageFragment<RoomFragmentRankBanPageBinding, RankViewModel>() {

    override val mViewModel: RankViewModel by viewModels()

    /**
     * Falls back to 0 when there are no arguments or no such key.
     */
    val roomId: Int by lazy {
        arguments?.getInt("roomId") ?: 0
    }

    private lateinit var adapter: BanListAdapter

    /**
     * Next page to request, starting at 1; it only advances after a page whose is_ended is false.
     */
    private var index = 1

    override fun RoomFragmentRankBanPageBinding.initView() {
        adapter = BanListAdapter(requireActivity(), R.layout.room_item_ban, arrayListOf())
        mBinding.srLayout.setOnRefreshListener {
            index = 1
            mViewModel.getRoomUserList(roomId, pageSize = 50, page = index, type = 2)
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val banEnterRoomDialog = BanEnterRoomDialog {
                @Suppress("UNCHECKED_CAST")
                val user = (adapter.data as MutableList<OnlineUserBean.User>)[position]
                when (it) {
                    "enable" -> {
                        mViewModel.removeKickOut(roomId, user.user_id)
                    }
                }
            }
            banEnterRoomDialog.show(parentFragmentManager, banEnterRoomDialog.tag)
        }
        mBinding.rvList.adapter = adapter
    }

    override fun initRequestData() {
        mViewModel.getRoomUserList(roomId, pageSize = 50, page = index, type = 2)
    }

    override fun initObserve() {
        mViewModel.mOnlineUserBean.observe(this) {
            if (it != null) {
                progressListBean(it)
            }
        }

        mViewModel.mUnban.observe(this) {
            if (it != null) {
                index = 1
                mViewModel.getRoomUserList(roomId, pageSize = 50, page = index, type = 2)
                // Clearing here stops the reloaded page 1 from being appended after the old rows.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun progressListBean(onlineUserBean: OnlineUserBean?) {
        // For example, a first reply with is_ended false moves index from 1 to 2, so the next
        // load-more asks for page 2; an ended reply leaves index unchanged.
        if (onlineUserBean != null && onlineUserBean.is_ended) {
            adapter.loadMoreModule.loadMoreEnd(false)
        } else {
            adapter.loadMoreModule.setOnLoadMoreListener {
                mViewModel.getRoomUserList(roomId, pageSize = 50, page = index, type = 2)
            }
            adapter.loadMoreModule.loadMoreComplete()
            index++
        }
        // A pull-to-refresh replaces the current list with the new page
        if (mBinding.srLayout.isRefreshing) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            // Turning refresh off here makes later pages append instead of replacing the list.
            mBinding.srLayout.isRefreshing = false
        }
        onlineUserBean?.list?.let { adapter.addData(it) }
    }


    override fun createVB(): RoomFragmentRankBanPageBinding {
        return RoomFragmentRankBanPageBinding.inflate(layoutInflater)
    }
}
