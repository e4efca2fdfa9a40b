/*
 * Posts params as a request body to buyGoods; null without api.
 */
package room.dialog

import org.json.JSONObject

internal suspend fun RoomCommonRepository.buyGoodsContinuation(params: JSONObject) =
  api?.buyGoods(RoomCommonRepository.toRequestBody(params))
