/*
 * Sends the JSON body to the broadcast KV endpoint and returns the server response.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 广播 KV IO 请求
 */
class BroadcastKvTask(
    private val repository: RoomCommonRepository,
    private val requestBody: JSONObject
) {
    suspend fun run(): BaseResponse<*>? {
        // If there is no api, returns null instead of sending.
        val api = repository.api ?: return null
        return api.getBroadcastKv(RoomCommonRepository.toRequestBody(requestBody))
    }
}
