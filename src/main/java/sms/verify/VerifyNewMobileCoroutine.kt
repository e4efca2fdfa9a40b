/*
 * Requests the phone change for phone and code through the repository's request wrapper. It posts
 * each reply, or a thrown error, to callback unchanged, and leaves success or failure to the
 * callback.
 */
package sms.verify

import account.data.UpdatePhoneLambda
import com.star.cosmo.common.bean.Empty
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 绑定新手机号
 */
class VerifyNewMobileCoroutine(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val code: String,
    private val callback: LiveRequestCallback<Empty>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        repository.request(UpdatePhoneLambda(phone, code, repository))
            .catch {
                callback.postValue(it)
            }
            .collect {
                callback.postValue(it)
            }
    }
}
