package com.star.cosmo.mine.ui.settings

import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import app.viewmodel.ViewModelLaunch
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.base.ktx.setOnSingleClickListener
import com.star.cosmo.common.constant.RouteUrl
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.mine.bean.UserCertification
import com.star.cosmo.mine.databinding.MineActivitySecureBinding
import dagger.hilt.android.AndroidEntryPoint
import mine.settings.handlers.ChangeMobileDialogClick
import mine.settings.handlers.FetchCertificationTask
import mine.settings.handlers.LoginPasswordNavAction
import mine.settings.handlers.OpenLogoffAccountClick
import mine.settings.handlers.OpenSetWalletPasswordClick
import mine.settings.handlers.SecureToggleClick
import mine.settings.handlers.SecureVerificationClick

/**
 * 账号与安全: real-name state, change phone, login and wallet passwords, security check, delete
 * account. The real-name record is loaded on opening; a tap before it arrives opens the right
 * real-name screen once it does.
 */
@Route(path = RouteUrl.Mine.secureActivity)
@AndroidEntryPoint
class SecureActivity : Hilt_SecureActivity<MineActivitySecureBinding, SettingsViewModel>() {

    override val mViewModel: SettingsViewModel by viewModels()

    /** The last load of the real-name record failed: a tap loads it again. */
    @JvmField var hasLoadError = false

    /** The real-name record (an empty one when not verified), null until loaded. */
    @JvmField var certification: UserCertification? = null

    /** The real-name row was tapped before the record arrived. */
    @JvmField var pendingRealNameNavigation = false

    /** The change-phone confirmation on screen. */
    @JvmField var loadingDialog: DialogFragment? = null

    fun getViewModel() = mViewModel

    fun getLoadingView(): LoadingWeakReference = loading

    override fun createVB() = MineActivitySecureBinding.inflate(layoutInflater)

    override fun MineActivitySecureBinding.initView() {
        toolbar.setNavigationOnClickListener { finish() }
        realNamePanel.setOnSingleClickListener { SecureToggleClick(this@SecureActivity).invoke(it) }
        mobilePanel.setOnSingleClickListener { ChangeMobileDialogClick(this@SecureActivity).invoke(it) }
        loginPasswordPanel.setOnSingleClickListener { LoginPasswordNavAction(this@SecureActivity).invoke(it) }
        walletPasswordPanel.setOnSingleClickListener { OpenSetWalletPasswordClick(this@SecureActivity).invoke(it) }
        verificationPanel.setOnSingleClickListener { SecureVerificationClick(this@SecureActivity).invoke(it) }
        logoffPanel.setOnSingleClickListener { OpenLogoffAccountClick(this@SecureActivity).invoke(it) }
    }

    override fun initObserve() {
        mViewModel.userCertification.observe(this) {
            hasLoadError = false
            certification = it
            if (pendingRealNameNavigation) {
                pendingRealNameNavigation = false
                loading.toggleVisibility(false)
                navigateToCertification()
            }
        }
        mViewModel.stringData.observe(this) {
            hasLoadError = true
            pendingRealNameNavigation = false
            loading.toggleVisibility(false)
        }
    }

    override fun initRequestData() {
        ViewModelLaunch.launch(mViewModel, FetchCertificationTask(mViewModel, null))
    }

    /** The verified record's page, or the verification form when there is none. */
    fun navigateToCertification() {
        val record = certification
        if (record?.userCertification != null) {
            ARouter.getInstance().build(RouteUrl.Mine.realNameActivity).withString("extraCommon", record.toJson())
                .navigation(this)
        } else {
            ARouter.getInstance().build(RouteUrl.Mine.realNameAuthenticationActivity).navigation(this)
        }
    }
}
