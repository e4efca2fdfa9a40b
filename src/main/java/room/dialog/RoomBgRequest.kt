/*
 * Fetches room background data by posting the JSON as a request body, and returns null when the
 * repository has no API.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomBgBean
import org.json.JSONObject

suspend fun roomBgRequest(repository: RoomCommonRepository, json: JSONObject): BaseResponse<RoomBgBean>? {
    val api = repository.api ?: return null
    val requestBody = RoomCommonRepository.toRequestBody(json)
    return api.getRoomBg(requestBody)
}
