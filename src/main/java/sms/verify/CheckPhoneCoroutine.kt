/*
 * Verifies a code against the logged-in user's phone through the view model's repository, and
 * posts each result or the caught error to the callback.
 */
package sms.verify

import app.data.UserInfoStore
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 校验发到本机手机号的验证码
 */
class CheckPhoneCoroutine(
    private val viewModel: SmsViewModel,
    private val code: String,
    private val callback: LiveRequestCallback<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    // With no logged-in user, or a user with no phone, an empty phone is sent.
    repository.smsCodeVerify(UserInfoStore.getInstance().loginUserInfo?.phone ?: "", code)
        .catch {
            callback.postValue(it)
        }
        .collect {
            callback.postValue(it)
        }
    }
}
