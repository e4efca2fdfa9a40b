/*
 * Collects the repository's charge-list flow for the given type and passes each emitted value to
 * the callback.
 */
package app.wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

suspend fun WalletViewModel.chargeList(type: Int, callback: LiveRequestCallback<ChargeList>) {
    repository.chargeList(type).catch {
        // Upstream errors go to the same callback instead of propagating.
        callback.postValue(it)
    }.collect {
        callback.postValue(it)
    }
}
