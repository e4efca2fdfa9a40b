/*
 * Reuses the recommend fragment's screen and paging, but sends its first load, load-more and
 * refresh requests to fetchAttentionMoments.
 */
package com.star.cosmo.square.ui

import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.databinding.SquareRecommendFragmentBinding

/**
 * 动态广场 - 关注页面
 */
class SqaureAttentionFragment : SquareRecommendFragment() {

    companion object {
        fun create(): SqaureAttentionFragment {
            return SqaureAttentionFragment()
        }
    }

    /**
     * The first load shows the loading state, then requests page 1 with twenty items and type 0.
     * The cast assumes the binding is a SquareRecommendFragmentBinding.
     */
    override fun initRequestData() {
        (mBinding as SquareRecommendFragmentBinding).stateLayout.showLoading()
        mViewModel.fetchAttentionMoments(
            MomentListParam(
                page = 1,
                size = 20,
                type = 0
            )
        )
    }

    override fun fetchData() {
        // Later pages (load more) come from the following feed too.
        mViewModel.fetchAttentionMoments(MomentListParam(currentPage, 20, 0))
    }

    /**
     * Refresh restarts at page 1 without showing the loading layout.
     */
    override fun onRefresh() {
        mViewModel.fetchAttentionMoments(
            MomentListParam(
                page = 1,
                size = 20,
                type = 0
            )
        )
    }

}
