/*
 * Requests one page of the bill list and emits the response.
 */
package app.wallet

import org.json.JSONObject
import com.star.cosmo.wallet.ui.WalletRepository

suspend fun WalletRepository.queryBill(page: Int) = request {
    val json = JSONObject().apply {
        put("page", page)
        // Page size is fixed at 20 entries.
        put("pagesize", 20)
    }
    val response = api().queryBill(body(json))
    emit(response)
}
