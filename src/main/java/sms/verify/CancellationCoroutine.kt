package sms.verify

import account.data.CancelRequestBlock
import account.data.CancelResult
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

/**
 * 注销账户
 */
internal suspend fun SmsViewModel.CancellationCoroutine(callback: LiveRequestCallback<CancelResult?>) {
    // Failures are printed and then posted to the same callback as results, so observers get both.
    return repository.request(CancelRequestBlock(repository, null))
        .catch {
            it.printStackTrace()
            callback.postValue(it)
        }
        .collect {
            callback.postValue(it)
        }
}
