package app.ui

import account.data.SendSmsCodeCall
import com.valtedor.account.ui.account.LoginViewModel
import kotlinx.coroutines.flow.catch

suspend fun LoginViewModel.smsCode(phone: String) {
    repository.request(
        SendSmsCodeCall(phone, repository, null)
    ).catch {
        message.k("网络异常")
    }.collect(SmsCodeResponseCollector(this))
}
