/*
 * Sends the account-cancellation request through the view model's repository and posts each
 * emitted result, or the thrown error after printing its stack trace, to the callback.
 */
package sms.verify

import com.star.cosmo.common.bean.Empty
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 注销账户
 */
class CancellationCoroutine(
    private val viewModel: SmsViewModel,
    private val callback: LiveRequestCallback<Empty>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    repository.cancellation("")
        .catch {
            it.printStackTrace()
            // Errors go to the same callback as results, so its observer sees both.
            callback.postValue(it)
        }
        .collect {
            callback.postValue(it)
        }
    }
}
