package sms.verify

import account.data.CheckPhoneRequestBlock
import com.valtedor.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.catch

/**
 * 检查手机号
 */
internal suspend fun SmsViewModel.CheckPhoneCoroutine(
    phone: String,
    callback: LiveRequestCallback<String>,
) {
    // Failures go to the callback instead of being thrown, so this call still returns normally.
    return repository.request(CheckPhoneRequestBlock(phone, repository, null))
        .catch {
            callback.postValue(it)
        }
        .collect {
            callback.postValue(it)
        }
}
