/*
 * Shows the user's live level progress. When data is requested, the state layout shows loading,
 * the view model fetches a LiveLevel, and the callback switches the layout to content or error. On
 * a 200 code, bindData fills the title and current badge, then uses findNext to pick the next tier
 * for the second badge, the gap text and the progress bar.
 */
package com.star.cosmo.business.ui.level

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.data.LiveLevelData
import com.star.cosmo.business.databinding.BusinessFragmentLiveLevelBinding
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.common.manager.UserSessionManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint

class LiveLevelFragment :
    Hilt_LiveLevelFragment<BusinessFragmentLiveLevelBinding, BusinessViewModel>() {

    companion object {
        fun create(): LiveLevelFragment {
            return LiveLevelFragment()
        }
    }

    override fun createVB(): BusinessFragmentLiveLevelBinding {
        return BusinessFragmentLiveLevelBinding.inflate(layoutInflater)
    }

    override val mViewModel: BusinessViewModel by viewModels()

    override fun BusinessFragmentLiveLevelBinding.initView() {
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
        // Loading is shown before the request starts, so the layout has a state until one of the
        // callback branches replaces it.
        mBinding.stateLayout.showLoading()
        mViewModel.fetchLiveLevel(object : LiveRequestCallback<LiveLevel>(
            requireActivity() as AppCompatActivity
        ) {
            override fun onSuccessful(msg: BaseResponse<LiveLevel>) {
                when (msg.code) {
                    200 -> {
                        mBinding.stateLayout.showContent()
                        bindData(msg.data!!)
                    }

                    else -> {
                        mBinding.stateLayout.showError()
                    }
                }
            }

            override fun onFailure(throwable: Throwable) {
                // The base callback's failure handling runs first, then the error state is shown.
                super.onFailure(throwable)
                mBinding.stateLayout.showError()
            }
        })

    }

    fun bindData(data: LiveLevel) {
        mBinding.title.text = data.me.income.toString()
        val level1Data = data.me
        // The second argument is 0 above level 1 and 1 otherwise: level 3 gives 0, level 1 gives
        // 1.
        mBinding.level1.applyUserTypeBackground(1, if (level1Data.liveLevel > 1) 0 else 1, level1Data.liveLevel)
        // At the top level this return leaves the second badge, gap text, progress bar and avatar
        // untouched.
        val level2Data = findNext(data) ?: return
        mBinding.level2.applyUserTypeBackground(1, if (level2Data.liveLevel > 1) 0 else 1, level2Data.liveLevel)
        // For example, a next-tier income of 500 and a current income of 320 give the text
        // "180个经验值".
        val exp = level2Data.income - level1Data.income
        mBinding.expLevel.text = "${exp}个经验值"
        // The bar's maximum is the next tier's total income, not the gap, so the example shows 320
        // of 500.
        mBinding.progress.max = level2Data.income.toInt()
        mBinding.progress.progress = level1Data.income.toInt()
        mBinding.avatar.visibility = View.VISIBLE
        mBinding.avatar.loadAvatar(level1Data.rankImg)
        // When session user info exists, its avatar replaces the rank image that was just loaded.
        UserSessionManager.instance.userInfo?.userInfo?.let {
            mBinding.avatar.loadAvatar(it.avatar ?: "")
        }
    }

    // Lowest level above the user's current one, or null at the top level
    private fun findNext(data: LiveLevel): LiveLevelData? {
        // Sorting in ascending order makes the first match the lowest higher level, whatever the
        // list order.
        val levelData = data.list.sortedBy { it.liveLevel }
        val level1Data = data.me
        for (item in levelData) {
            if (item.liveLevel > level1Data.liveLevel) {
                return item
            }
        }
        return null
    }
}
