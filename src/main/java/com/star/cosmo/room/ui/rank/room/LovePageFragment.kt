/*
 * Shows a room's love ranking list. initView calls RankViewModel.love with roomId, passing 1 as
 * both the first and third arguments, and initObserve watches mLove so each non-null list is shown
 * in rvList. A period selector popup asks for the ranking again with the chosen value and updates
 * the selector label.
 */
package com.star.cosmo.room.ui.rank.room

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.lxj.xpopup.XPopup
import app.ui2.setVisible
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.room.RankLoveListAdapter
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.databinding.RoomFragmentRankCharmPageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import com.star.cosmo.room.view.RankSelectAttachPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LovePageFragment :
    Hilt_LovePageFragment<RoomFragmentRankCharmPageBinding, RankViewModel>() {

    override fun createVB(): RoomFragmentRankCharmPageBinding {
        return RoomFragmentRankCharmPageBinding.inflate(layoutInflater)
    }

    /**
     * Read once, on first access; 0 when there are no arguments, and getInt also gives 0 for a
     * missing key.
     */
    val roomId: Int by lazy {
        arguments?.getInt("roomId") ?: 0
    }

    override val mViewModel: RankViewModel by viewModels()

    override fun initObserve() {
        mViewModel.mLove.observe(
            this,
            Observer {
                // Null emissions are skipped, so the previous list stays on screen.
                if (it != null) {
                    progressListBean(it)
                }
            },
        )
    }

    private fun progressListBean(it: MutableList<LoveRankBean.LoveRankBeanItem>) {
        // Each emission builds a new adapter instead of updating the old one's data.
        mBinding.rvList.adapter = RankLoveListAdapter(
            requireActivity(),
            R.layout.room_item_rank_love_list,
            it,
        )
    }

    override fun RoomFragmentRankCharmPageBinding.initView() {
        mViewModel.love(1, roomId, 1)
        tvSelect.setVisible(false)
        tvSelect.setOnClickListener {
            val popup = RankSelectAttachPopup(requireContext())
            XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .atView(tvSelect)
                .isCenterHorizontal(true)
                .asCustom(popup)
                .show() as RankSelectAttachPopup
            // The callback value picks the label for 2, 3 or 4 and is passed as love's third
            // argument. Any other value keeps the old label but still sends a request.
            popup.setCallback {
                popup.dismiss()
                when (it) {
                    2 -> tvSelect.text = "今日"
                    3 -> tvSelect.text = "本周"
                    4 -> tvSelect.text = "本月"
                }
                mViewModel.love(1, roomId, it)
            }
        }
    }

    override fun initRequestData() {
    }
}
