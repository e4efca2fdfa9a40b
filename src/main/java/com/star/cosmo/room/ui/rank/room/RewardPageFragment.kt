/*
 * Shows a room's contribution list: view setup asks the view model for contribution data for this
 * room, and each list it posts through live data is bound to the recycler view with a new adapter.
 */
package com.star.cosmo.room.ui.rank.room

import androidx.fragment.app.viewModels
import com.star.cosmo.base.ktx.observeLiveData
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.room.RewardListAdapter
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.databinding.RoomFragmentRankRewardsPageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RewardPageFragment : BaseViewBindingFragment<RoomFragmentRankRewardsPageBinding, RankViewModel>()  {

    override fun createVB() = RoomFragmentRankRewardsPageBinding.inflate(layoutInflater)

    /**
     * Reads 0 when arguments are missing or hold no "roomId".
     */
    val roomId by lazy { arguments?.getInt("roomId")?:0 }

    override val mViewModel by viewModels<RankViewModel>()

    override fun initObserve() {
        observeLiveData(mViewModel.mContributionBean) {
            progressListBean(it)
        }
    }

    private fun progressListBean(mList: List<ContributionBean.ContributionBeanItem>) {
        // Each emission replaces the adapter rather than updating the old one.
        val mAdapter = RewardListAdapter(R.layout.room_item_reward, mList)
        mBinding.rvList.adapter = mAdapter
    }

    override fun RoomFragmentRankRewardsPageBinding.initView() {
        // Results arrive through the observer set in initObserve.
        mViewModel.contribution(roomId, 2)
    }

    override fun initRequestData() {

    }

}
