/*
 * Collects the repository's reset-password flow. Codes other than 200 put their msg in
 * sendMessage, and a thrown error puts a fixed network message there.
 */
package sms.verify

import com.star.cosmo.common.bean.Empty
import com.valtedor.account.ui.verify.SmsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 设置登录密码
 */
class ResetPasswordCoroutine(
    private val viewModel: SmsViewModel,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        repository.resetPassword(password)
            .catch {
                sendMessage.setValue("网络异常")
                it.printStackTrace()
            }
            .collect {
                if (it.code == 200) {
                    // A null body becomes a new Empty, so observers of sendResult get a value on
                    // every success.
                    sendResult.setValue(it.data ?: Empty())
                } else {
                    sendMessage.setValue(it.msg)
                }
            }
    }
}
