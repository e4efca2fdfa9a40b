/*
 * Posts params to the gift index endpoint; if the api is null, it returns null without sending a
 * request.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

private suspend fun relationGiftIndexRequest(
    repository: RoomCommonRepository,
    params: JSONObject,
): BaseResponse<*>? {
    val api = repository.api ?: return null
    val body = RoomCommonRepository.toRequestBody(params)
    return api.giftIndex(body)
}
