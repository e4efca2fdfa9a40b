package sms.verify

import android.view.View
import com.valtedor.account.databinding.ActivitySmsVerifyBinding
import com.valtedor.account.ui.verify.SmsVerifyActivity

/**
 * The confirm button: sends the entered code for verification.
 */
class ConfirmClickListener(private val activity: SmsVerifyActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.verifySms((activity.mBinding as ActivitySmsVerifyBinding).smsCode.enteredCode)
    }
}
