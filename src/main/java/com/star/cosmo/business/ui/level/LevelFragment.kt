/*
 * Shows the user's level page. When data is requested, it fetches the user's level through the
 * view model and switches the state layout between loading, error and content. On success,
 * bindData fills the current-level badge. If the list holds a higher level, bindData also fills
 * the next badge, the points still needed and a progress bar built from the spending totals.
 */
package com.star.cosmo.business.ui.level

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.star.cosmo.business.data.Level
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.business.databinding.BusinessFragmentLevelBinding
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.loadAvatar
import com.star.cosmo.common.manager.UserSessionManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LevelFragment : Hilt_LevelFragment<BusinessFragmentLevelBinding, BusinessViewModel>() {

    companion object {

        fun create(): LevelFragment {
            return LevelFragment()
        }
    }

    override val mViewModel: BusinessViewModel by viewModels()

    override fun createVB(): BusinessFragmentLevelBinding {
        return BusinessFragmentLevelBinding.inflate(layoutInflater)
    }

    override fun initObserve() {

    }

    override fun BusinessFragmentLevelBinding.initView() {

    }

    override fun initRequestData() {
        mBinding.stateLayout.showLoading()
        // The callback is built with the hosting activity, which must be an AppCompatActivity or
        // the cast throws.
        mViewModel.fetchUserLevel(object : LiveRequestCallback<UserLevel>(requireActivity() as AppCompatActivity) {
            override fun onSuccessful(msg: BaseResponse<UserLevel>) {
                // Only code 200 counts as success; any other code shows the error state even
                // though the call itself returned.
                if (msg.code != 200) {
                    mBinding.stateLayout.showError()
                } else {
                    mBinding.stateLayout.showContent()
                    bindData(msg.data!!)
                }
            }

            override fun onFailure(throwable: Throwable) {
                super.onFailure(throwable)
                mBinding.stateLayout.showError()
            }
        })
    }

    fun bindData(data: UserLevel) {
        mBinding.title.text = "${data.me.spending}"
        // The second argument is 0 above level 1 and 1 at level 1 or below, so level 3 passes (0,
        // 0, 3).
        mBinding.level1.applyUserTypeBackground(
            0,
            if (data.me.userLevel > 1) 0 else 1,
            data.me.userLevel
        )
        val me = data.me
        val next = findNext(data)
        // At the highest level there is no next one, so the second badge, text, progress and
        // avatar stay unfilled.
        if (next == null) return
        mBinding.level2.applyUserTypeBackground(
            0,
            if (next.userLevel > 1) 0 else 1,
            next.userLevel
        )
        // For example, next spending 500 and own spending 320 shows 180.
        val need = next.spending - me.spending
        mBinding.expLevel.text = "${need}个经验值"
        // The bar runs from zero to the next level's total, so 320 of 500 fills 64 percent.
        mBinding.progress.max = next.spending.toInt()
        mBinding.progress.progress = me.spending.toInt()
        mBinding.avatar.isVisible = true
        UserSessionManager.instance.userInfo?.userInfo?.let { userInfo ->
            mBinding.avatar.loadAvatar(userInfo.avatar ?: "")
        }
    }

    // First level above the user's current one, in ascending level order
    private fun findNext(data: UserLevel): Level? {
        val list = data.list.sortedBy { it.userLevel }
        val me = data.me
        // Returns null when the list is empty or holds no higher level.
        return list.find { it.userLevel > me.userLevel }
    }
}
