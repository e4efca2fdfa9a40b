/*
 * Sends the JSON body to the follow endpoint and returns the server response.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 关注 IO 请求
 */
class FollowTask(
    private val repository: RoomCommonRepository,
    private val requestBody: JSONObject
) {
    suspend fun run(): BaseResponse<*>? {
        // If there is no api, returns null and sends nothing.
        val api = repository.api ?: return null
        return api.follow(RoomCommonRepository.toRequestBody(requestBody))
    }
}
