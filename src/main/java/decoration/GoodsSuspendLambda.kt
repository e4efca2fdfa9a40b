/*
 * Requests one page of goods of a given type, twenty items per page, and emits the response to the
 * collector.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

internal suspend fun goodsSuspend(collector: FlowCollector<BaseResponse<*>>, goodsType: Int, canBuy: Int?, page: Int, repository: DecorationRepository) {
  val jSONObject = JSONObject()
  jSONObject.put("goods_type", goodsType)
  // canBuy may be null, and JSONObject.put with a null value removes the key, so in that case the
  // body has no can_buy filter.
  jSONObject.put("can_buy", canBuy)
  jSONObject.put("page", page)
  jSONObject.put("page_size", 20)
  val api = repository.api
  val body = repository.body(jSONObject)
  val response = api.getGoods(body)
  collector.emit(response)
}
