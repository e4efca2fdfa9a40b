package app.ui

import com.valtedor.account.ui.account.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Asks for the login code of the phone (v1/login/sms); SmsCodeResponseCollector hands the answer to
 * the view model.
 */
class SmsCodeCoroutine(
    private val viewModel: LoginViewModel,
    private val phone: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.smsCode(phone).catch {
            viewModel.message.setValue("网络异常")
        }.collect(SmsCodeResponseCollector(viewModel))
    }
}
