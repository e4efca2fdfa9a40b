/*
 * Requests a verification SMS for the given phone through the view model's repository, and posts
 * each result or the caught error to the callback.
 */
package sms.verify

import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 重新绑定手机号
 */
class RebindSmsCoroutine(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val callback: LiveRequestCallback<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    repository.sendVerifysmsCode(phone)
        .catch {
            // Only upstream errors reach this catch, not those thrown while collecting.
            callback.postValue(it)
        }
        .collect {
            callback.postValue(it)
        }
    }
}
