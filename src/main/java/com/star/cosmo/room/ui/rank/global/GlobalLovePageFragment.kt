/*
 * Fragment that shows the global love ranking. The first load and each pull-to-refresh call
 * mViewModel.love with the same arguments. Results come back through the mLove LiveData, whose
 * observer stops the refresh spinner and installs a new list adapter.
 */
package com.star.cosmo.room.ui.rank.global

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.star.cosmo.room.R
import com.star.cosmo.room.adapter.rank.global.GlobalLoveListAdapter
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.databinding.RoomFragmentGlobalLovePageBinding
import com.star.cosmo.room.ui.rank.RankViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述 全球土豪榜
 *
 */
@AndroidEntryPoint
class GlobalLovePageFragment : Hilt_GlobalLovePageFragment<RoomFragmentGlobalLovePageBinding, RankViewModel>() {


    override val mViewModel by viewModels<RankViewModel>()
    override fun createVB(): RoomFragmentGlobalLovePageBinding {
        return RoomFragmentGlobalLovePageBinding.inflate(layoutInflater)
    }

    override fun initObserve() {
        // Observes with the fragment itself as lifecycle owner and skips null emissions.
        mViewModel.mLove.observe(this@GlobalLovePageFragment, Observer {
            it?.let {
                progressListBean(it)
            }
        })
    }

    private fun progressListBean(list: List<LoveRankBean.LoveRankBeanItem>) {
        if (mBinding.srLayout.isRefreshing) {
            mBinding.srLayout.isRefreshing = false
        }
        // Every emission replaces the adapter with a new one built on a mutable copy of the list.
        mBinding.rvList.adapter = GlobalLoveListAdapter(requireActivity(), R.layout.room_item_rank_global_love_list, list.toMutableList())
    }


    override fun initRequestData() {
        mViewModel.love(0,0,1)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun RoomFragmentGlobalLovePageBinding.initView() {
        srLayout.setOnRefreshListener {
            // Uses the same arguments as initRequestData, so a refresh repeats the first load.
            mViewModel.love(0,0,1)
        }
    }
}
