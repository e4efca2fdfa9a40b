package app.wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

/** Coroutine body of WalletViewModel.queryBalance: posts the balance response or the error to the callback. */
class QueryBalanceJob(
    private val viewModel: WalletViewModel,
    private val callback: LiveRequestCallback<Balance>
) {
    /**
     * Request failures are posted to the same callback through catch rather than thrown, but an
     * exception raised inside collect is not caught here.
     */
    suspend fun load() {
        viewModel.repository.queryBalance().catch { throwable ->
            callback.postValue(throwable)
        }.collect {
            callback.postValue(it)
        }
    }
}
