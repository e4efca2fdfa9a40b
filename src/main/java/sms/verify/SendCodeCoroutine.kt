/*
 * Sends the code request through the repository's request wrapper and posts whatever arrives,
 * whether a reply or a thrown error, to the same callback. This class does no checking of its own.
 */
package sms.verify

import account.data.UpdatePhoneSmsLambda
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 向本机手机号发送验证码
 */
class SendCodeCoroutine(
    private val viewModel: SmsViewModel,
    private val callback: LiveRequestCallback<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        repository.request(UpdatePhoneSmsLambda(repository))
            .catch {
                callback.postValue(it)
            }
            .collect {
                callback.postValue(it)
            }
    }
}
