/*
 * Logs in with account and password through the view model's repository, and publishes the result
 * data to loginResultSource on success or a toast text otherwise.
 */
package sms.verify

import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 通过账号密码登录
 */
class LoginByAccountCoroutine(
    private val viewModel: SmsViewModel,
    private val account: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        repository.loginByAccount(account, password)
            .catch {
                // Any upstream error yields the fixed toast and no login result.
                toastMessage.setValue("网络异常")
                it.printStackTrace()
            }
            .collect {
                // Only code 200 counts as success, and any other code shows the server's msg.
                if (it.code == 200) {
                    // 开始进入登录过程
                    loginResultSource.setValue(it.data)
                } else {
                    toastMessage.setValue(it.msg)
                }
            }
    }
}
