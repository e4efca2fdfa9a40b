/*
 * Sends the JSON body to the seat-countdown start endpoint and returns the server response.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/**
 * 麦位倒计时开始 IO 请求
 */
class SeatCountdownStartTask(
    private val repository: RoomCommonRepository,
    private val requestBody: JSONObject
) {
    suspend fun run(): BaseResponse<*>? {
        // If there is no api, returns null and sends nothing.
        val api = repository.api ?: return null
        return api.startSeatCountdown(RoomCommonRepository.toRequestBody(requestBody))
    }
}
