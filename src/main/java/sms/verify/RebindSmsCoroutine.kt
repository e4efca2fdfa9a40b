package sms.verify

import account.data.RebindSmsRequestBlock
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

/**
 * 重新绑定手机号
 */
internal suspend fun SmsViewModel.RebindSmsCoroutine(
    phone: String,
    callback: LiveRequestCallback<String>,
) {
    // Errors are posted to the same callback as results, so the caller never sees them thrown.
    return repository.request(RebindSmsRequestBlock(phone, repository, null))
        .catch {
            callback.postValue(it)
        }
        .collect {
            callback.postValue(it)
        }
}
