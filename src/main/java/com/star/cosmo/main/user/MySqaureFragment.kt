/*
 * Shows one user's own moments in the square recommend list. initData reads the user id from
 * personalHomePageActivity, so that field must be set before initData runs. Loading and paging go
 * through the inherited view model.
 */
package com.star.cosmo.main.user

import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.ui.SquareRecommendFragment
import com.star.cosmo.square.ui.fetchMoments

class MySqaureFragment: SquareRecommendFragment() {
    lateinit var personalHomePageActivity:PersonalHomePageActivity
    private var userId:Int= -1
    companion object{
        fun create():MySqaureFragment{
            return MySqaureFragment()
        }
    }

    override fun initData() {
        userId = personalHomePageActivity.userId
        // A value of -1 closes the host activity and returns before the adapter is changed.
        if (userId==-1){
            requireActivity().finish()
            return
        }
        recommendAdapter.isHideAttention = true
    }

    override fun initRequestData() {
        mBinding.stateLayout.showLoading()
        fetchData()
    }

    override fun fetchData() {
        // Requests page currentPage with 20 items, filtered by this user's id.
        mViewModel.fetchMoments(MomentListParam(currentPage,20,userId))
    }

    override fun statelayoutConfig() {
    }

}
