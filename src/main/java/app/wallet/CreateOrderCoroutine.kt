/*
 * Creates an order from optional ids and emits the API response inside the repository's request
 * block.
 */
package app.wallet

import org.json.JSONObject
import com.star.cosmo.wallet.ui.WalletRepository

suspend fun WalletRepository.createOrder(firstRechargeId: Int?, id: Int?) = request {
    val json = JSONObject().apply {
        // Null ids are skipped, not sent as JSON null.
        if (id != null) put("id", id)
        if (firstRechargeId != null) put("first_recharge_id", firstRechargeId)
    }
    val response = api().createOrder(body(json))
    emit(response)
}
