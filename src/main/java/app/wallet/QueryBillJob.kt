package app.wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

/** Coroutine body of WalletViewModel.queryBill: posts the bills response or the error to the callback. */
class QueryBillJob(
    private val viewModel: WalletViewModel,
    private val billType: Int,
    private val callback: LiveRequestCallback<BillsData>
) {
    suspend fun load() {
        // billType is passed to queryBill unchanged, and request failures reach the same
        // callback as the bills data.
        viewModel.repository.queryBill(billType).catch { throwable ->
            callback.postValue(throwable)
        }.collect {
            callback.postValue(it)
        }
    }
}
