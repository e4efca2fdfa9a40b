/*
 * On the first-login profile screen, the user's picks are held in public fields and getters
 * (loadingView, binding) that BirthdayPickerAction and SaveProfileAction reach through this
 * activity. Tapping boy or girl sets gender and greys out the other image, and Next stays disabled
 * until a gender and a birthday are set. When MineGeneralViewModel reports a successful update,
 * the loading view is hidden and the main page opens. An error hides the loading view and shows
 * the message as a toast.
 */
package com.star.cosmo.main.user

import androidx.activity.viewModels
import app.relation.BirthdayPickerAction
import app.relation.SaveProfileAction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.main.R
import com.star.cosmo.main.databinding.MainActivityFirstLoginInfoSelectBinding
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastUtil

/**
 * 首次登录: the new user picks a gender (1 boy, 2 girl) and a birthday, then saves them
 * (v1/user/updatePersonalInfo) and goes on to the main page.
 */
@Route(path = RouteUrl.Main.firstLoginInfoSelectActivity)
@AndroidEntryPoint
class FirstLoginInfoSelectActivity :
    Hilt_FirstLoginInfoSelectActivity<MainActivityFirstLoginInfoSelectBinding, MineGeneralViewModel>() {

    /**
     * mViewModel reads this same Lazy, so both give one instance, created on first access.
     */
    @JvmField
    val viewModel: Lazy<MineGeneralViewModel> = viewModels()

    override val mViewModel: MineGeneralViewModel get() = viewModel.value

    /** "MMdd" of the picked birthday, its year and (month, day); written by the birthday picker. */
    @JvmField
    var monthDay = ""

    @JvmField
    var birthYear = 0

    @JvmField
    var birthdayPair: Pair<Int, Int>? = null

    /**
     * 0 means no gender has been picked yet. selectGender stores 1 for boy or 2 for girl.
     */
    @JvmField
    var gender = 0

    val loadingView: LoadingWeakReference get() = loading

    val binding: MainActivityFirstLoginInfoSelectBinding get() = mBinding

    override fun createVB() = MainActivityFirstLoginInfoSelectBinding.inflate(layoutInflater)

    override fun MainActivityFirstLoginInfoSelectBinding.initView() {
        boy.setOnClickListener { selectGender(1) }
        girl.setOnClickListener { selectGender(2) }
        birthPanel.setOnClickListener { BirthdayPickerAction(this@FirstLoginInfoSelectActivity).invoke(it) }
        next.setOnClickListener { SaveProfileAction(this@FirstLoginInfoSelectActivity).invoke(it) }
        // This runs at setup while gender is 0 and monthDay is empty, so Next starts disabled.
        refreshConfirmState()
    }

    private fun selectGender(sex: Int) {
        gender = sex
        mBinding.boy.setImageResource(if (sex == 1) R.mipmap.common_boy_img else R.mipmap.main_log_on_boy_grey_img)
        mBinding.girl.setImageResource(if (sex == 2) R.mipmap.common_girl_img else R.mipmap.main_log_on_girl_grey_img)
        refreshConfirmState()
    }

    /** Saving needs a gender and a birthday. */
    fun refreshConfirmState() {
        // For example, gender 1 with monthDay "0315" enables Next, but gender 0 keeps it disabled
        // whatever birthday is set.
        mBinding.next.isEnabled = gender != 0 && monthDay.isNotEmpty()
    }

    override fun initObserve() {
        mViewModel.updateResultLiveData.observe(this) {
            loading.toggleVisibility(false)
            // finish() after the navigation removes this screen, so pressing Back on the main page
            // does not return here.
            ARouter.getInstance().build(RouteUrl.Main.MainActivity).navigation(this)
            finish()
        }
        mViewModel.updateErrorLiveData.observe(this) {
            loading.toggleVisibility(false)
            ToastUtil.show(it)
        }
    }

    override fun initRequestData() {
    }
}
