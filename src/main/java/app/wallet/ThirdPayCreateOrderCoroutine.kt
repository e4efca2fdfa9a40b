/*
 * Posts the item id and client type as JSON to the third-party order endpoint and emits the
 * response.
 */
package app.wallet

import org.json.JSONObject
import com.star.cosmo.wallet.ui.WalletRepository

suspend fun WalletRepository.thirdPayCreateOrder(id: Int, clientType: Int) = request {
    val json = JSONObject()
    json.put("id", id)
    json.put("client_type", clientType)
    val response = api().thirdPayCreateOrder(body(json))
    emit(response)
}
