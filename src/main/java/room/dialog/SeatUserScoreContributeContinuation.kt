/*
 * Turns the JSON params into a request body and fetches the seat user score contribution list,
 * returning null without a request when the repository has no api.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class SeatUserScoreContributeContinuation(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) {
    suspend fun execute(): BaseResponse<*>? {
        val api = repository.api ?: return null
        val body = RoomCommonRepository.toRequestBody(params)
        return api.getSeatUserScoreContributeList(body)
    }
}
