/*
 * Logs in with phone and code by collecting the repository's flow. A 200 reply's data goes to
 * loginResultSource and another code's msg to toastMessage; a thrown error toasts a fixed network
 * message and prints its stack trace.
 */
package sms.verify

import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 通过验证码实现登录
 */
class VerifySmsCoroutine(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        repository.loginWithSms(phone, code)
            .catch {
                toastMessage.setValue("网络异常")
                it.printStackTrace()
            }
            .collect {
                if (it.code == 200) {
                    loginResultSource.setValue(it.data)
                } else {
                    toastMessage.setValue(it.msg)
                }
            }
    }
}
