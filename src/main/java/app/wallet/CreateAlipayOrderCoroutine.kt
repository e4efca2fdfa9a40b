/*
 * Sends optional ids as a JSON body to the Alipay order endpoint and emits its response.
 */
package app.wallet

import org.json.JSONObject
import com.star.cosmo.wallet.ui.WalletRepository

suspend fun WalletRepository.createAlipayOrder(firstRechargeId: Int?, id: Int?) = request {
    val json = JSONObject().apply {
        // Only non-null ids become keys.
        if (id != null) put("id", id)
        if (firstRechargeId != null) put("first_recharge_id", firstRechargeId)
    }
    val response = api().createAlipayOrder(body(json))
    emit(response)
}
