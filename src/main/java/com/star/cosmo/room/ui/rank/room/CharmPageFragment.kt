/*
 * Shows a room's charm ranking. On view setup it requests the ranking with period code 2 through
 * the view model, and the observer swaps in a new list adapter for each non-null list the charm
 * LiveData emits. Picking from a popup anchored on the selector updates the label and requests
 * again with the chosen code.
 */
package com.star.cosmo.room.ui.rank.room

import androidx.fragment.app.viewModels
import com.lxj.xpopup.XPopup
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.room.RankCharmListAdapter
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.databinding.RoomFragmentRankCharmPageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import com.star.cosmo.room.view.RankSelectAttachPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * 房间页 魅力榜单
 */
@AndroidEntryPoint
class CharmPageFragment :
    Hilt_CharmPageFragment<RoomFragmentRankCharmPageBinding, RankViewModel>() {

    override val mViewModel: RankViewModel by viewModels()

    val roomId by lazy {
        // Falls back to 0 when the fragment has no arguments or no "roomId" entry.
        arguments?.getInt("roomId") ?: 0
    }

    override fun createVB()= RoomFragmentRankCharmPageBinding.inflate(layoutInflater)

    override fun initObserve() {
        mViewModel.mCharm.observe(this){
            // Null emissions are ignored, so the last shown list stays in place.
            if(it != null){
                progressListBean(it)
            }
        }
    }

    /**
     * 刷新列表数据
     */
    private fun progressListBean(list: MutableList<CharmBean.CharmBeanItem>) {
        // A fresh adapter replaces the previous one on each emission instead of updating it.
        val adapter = RankCharmListAdapter(requireActivity(), R.layout.room_item_rank_charm_list, list)
        mBinding.rvList.adapter = adapter
    }

    override fun RoomFragmentRankCharmPageBinding.initView() {
        // Code 2 is the one the popup labels 今日.
        mViewModel.charm(1,roomId,2)
        tvSelect.setOnClickListener {
            val popup = RankSelectAttachPopup(requireContext())
            val view = XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .atView(tvSelect)
                .isCenterHorizontal(true)
                .asCustom(popup)
                .show() as RankSelectAttachPopup
            popup.setCallback {
                popup.dismiss()
                // Codes other than 2, 3 and 4 leave the label unchanged but are still requested.
                when(it){
                    2 -> {
                        tvSelect.text = "今日"
                    }
                    3 -> {
                        tvSelect.text = "本周"
                    }
                    4 -> {
                        tvSelect.text = "本月"
                    }
                }
                mViewModel.charm(1,roomId,it)
            }
        }
    }

    override fun initRequestData() {

    }

}
