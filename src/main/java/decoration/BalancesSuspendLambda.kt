/*
 * Posts the given JSON to the balances endpoint as a UTF-8 JSON request body.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun balancesSuspend(repository: MineDialogRepository, json: JSONObject): BaseResponse<*>? {
  // Returns null without sending a request when the repository has no api.
  val api = repository.api ?: return null
  return api.balances(json.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
}
