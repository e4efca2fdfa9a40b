/*
 * Builds a JSON body from optional ids and emits the recharge-check API response.
 */
package app.wallet

import org.json.JSONObject
import com.star.cosmo.wallet.ui.WalletRepository

suspend fun WalletRepository.checkRecharge(firstRechargeId: Int?, id: Int?) = request {
    val json = JSONObject().apply {
        // Null ids are left out, so two nulls send an empty object.
        if (id != null) put("id", id)
        if (firstRechargeId != null) put("first_recharge_id", firstRechargeId)
    }
    val response = api().checkRecharge(body(json))
    emit(response)
}
