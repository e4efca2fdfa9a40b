/*
 * Restarts the resend countdown first, then asks the repository for a new code in the view model's
 * scope. A thrown error toasts a fixed network message, a reply other than 200 toasts its msg, and
 * a 200 reply shows nothing.
 */
package sms.verify

import android.view.View
import app.viewmodel.ViewModelLaunch
import com.valtedor.account.ui.verify.SmsVerifyActivity
import kotlinx.coroutines.flow.catch

/**
 * Sends the login code to the phone again (v1/login/sms) and restarts the countdown.
 */
class ResendClickListener(private val activity: SmsVerifyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val viewModel = activity.viewModel.value
        activity.startCountdown()
        ViewModelLaunch.launch(viewModel) {
            viewModel.repository.smsCode(activity.phone.value)
                .catch { viewModel.toastMessage.setValue("网络异常") }
                .collect {
                    if (it.code != 200) {
                        viewModel.toastMessage.setValue(it.msg)
                    }
                }
        }
    }
}
