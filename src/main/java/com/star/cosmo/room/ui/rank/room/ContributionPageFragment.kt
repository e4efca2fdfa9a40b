/*
 * Shows a room's contribution ranking in a list and lets the user switch the ranking period. The
 * view first requests period 2 for the room, then the observer in initObserve renders whatever
 * list the view model publishes. Picking a period in the popup relabels the selector and requests
 * again, so each new result flows back through the same observer.
 */
package com.star.cosmo.room.ui.rank.room

import androidx.fragment.app.viewModels
import com.lxj.xpopup.XPopup
import com.star.cosmo.room.adapter.rank.room.RankContributionListAdapter
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.databinding.RoomFragmentRankContributionPageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import com.star.cosmo.room.view.RankSelectAttachPopup
import dagger.hilt.android.AndroidEntryPoint
import com.star.cosmo.common.ui.BaseFragment

@AndroidEntryPoint
class ContributionPageFragment : Hilt_ContributionPageFragment<RoomFragmentRankContributionPageBinding, RankViewModel>() {
    override val mViewModel: RankViewModel by viewModels()

    /**
     * Evaluated on first use; it falls back to 0 when the fragment has no arguments or the
     * "roomId" key is absent.
     */
    val roomId: Int by lazy {
        arguments?.getInt("roomId") ?: 0
    }

    override fun createVB(): RoomFragmentRankContributionPageBinding =
        RoomFragmentRankContributionPageBinding.inflate(layoutInflater)

    override fun initObserve() {
        // Null emissions are skipped, so the previous list stays on screen.
        mViewModel.mContributionBean.observe(this) {
            it?.let {
                progressListBean(it)
            }
        }
    }

    /**
     * Each emission builds a fresh adapter over the given list and replaces the old one, rather
     * than updating it in place.
     */
    private fun progressListBean(mContributionBean: MutableList<ContributionBean.ContributionBeanItem>) {
        val rankListAdapter = RankContributionListAdapter(
            requireActivity(),
            com.star.cosmo.room.R.layout.room_item_rank_contribute_list,
            mContributionBean
        )
        mBinding.rvList.adapter = rankListAdapter
    }

    override fun RoomFragmentRankContributionPageBinding.initView() {
        mViewModel.contribution(roomId, 2)
        tvSelect.setOnClickListener {
            val rankSelectAttachPopup =
                RankSelectAttachPopup(requireContext())
            val rankSelect =
                XPopup.Builder(context)
                    .isDestroyOnDismiss(false)
                    .atView(tvSelect)
                    .isCenterHorizontal(true)
                    .asCustom(rankSelectAttachPopup)
                    .show() as RankSelectAttachPopup
            rankSelectAttachPopup.setCallback {
                rankSelectAttachPopup.dismiss()
                // Values 2, 3 and 4 set the labels for today, this week and this month; any other
                // value keeps the current label.
                when (it) {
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
                // Runs for every selected value, including ones the label switch above does not
                // handle.
                mViewModel.contribution(roomId, it)
            }


        }
    }

    override fun initRequestData() {

    }

}
