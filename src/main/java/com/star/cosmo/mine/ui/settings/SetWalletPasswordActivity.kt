/*
 * Sets the wallet password by passing view clicks and focus to handler objects, while the view
 * model's LiveData reports back. A get-code tap starts the timer and then launches the send on
 * mViewModel. A "failed" mobileText ends the timer early, and emailText carries the set-password
 * result, closing the screen on "success". The same timer is used by the click, the observer and
 * onDestroy.
 */
package com.star.cosmo.mine.ui.settings

import androidx.activity.viewModels
import app.databinding.SetWalletPasswordBinding
import app.dialog.ToolbarBackClickListener
import app.ui.FormSubmitClickListener
import app.viewmodel.ViewModelLaunch
import com.alibaba.android.arouter.facade.annotation.Route
import com.star.cosmo.common.ktx.toggleVisibility
import dagger.hilt.android.AndroidEntryPoint
import mine.settings.handlers.SendCodeToUserCoroutine
import mine.settings.handlers.SetWalletPasswordFocusListener
import mine.settings.handlers.VerifyCodeTimer
import toast.ToastUtil

/**
 * 钱包密码: six digits twice and the code sent to the user's phone (FormSubmitClickListener checks
 * them and sets the password); the get-code button counts down a minute after each send.
 */
@AndroidEntryPoint
@Route(path = "/module_mine/SetWalletPasswordActivity")
class SetWalletPasswordActivity : Hilt_SetWalletPasswordActivity<SetWalletPasswordBinding, SettingsViewModel>() {

    override val mViewModel: SettingsViewModel by viewModels()

    /**
     * Built on first use, so onDestroy creates and cancels it even if no code was ever asked for.
     */
    private val timer by lazy { VerifyCodeTimer(this) }

    override fun createVB() = SetWalletPasswordBinding.inflate(layoutInflater)

    override fun SetWalletPasswordBinding.initView() {
        toolbar.setNavigationOnClickListener(ToolbarBackClickListener(this@SetWalletPasswordActivity, 1))
        passwordInput.onFocusChangeListener = SetWalletPasswordFocusListener(this@SetWalletPasswordActivity, this)
        getCode.setOnClickListener {
            // The countdown starts before the request goes out, so it runs while the send is in
            // flight.
            timer.start()
            ViewModelLaunch.launch(mViewModel, SendCodeToUserCoroutine(mViewModel, null))
        }
        confirm.setOnClickListener(FormSubmitClickListener(this@SetWalletPasswordActivity, this, 1))
    }

    override fun initObserve() {
        // The send failed: the button may be pressed again at once.
        mViewModel.mobileText.observe(this) {
            if (it == "failed") {
                timer.cancel()
                timer.onFinish()
            }
        }
        mViewModel.emailText.observe(this) {
            // Loading is hidden on every result, so a failure leaves the form open for another
            // try.
            loading.toggleVisibility(false)
            if (it == "success") {
                ToastUtil.show("钱包密码设置成功")
                finish()
            }
        }
    }

    override fun initRequestData() {
    }

    override fun onDestroy() {
        // Stopped here so the timer does not outlive the screen.
        timer.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
