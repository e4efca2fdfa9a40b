/*
 * Turns the JSON params into a request body and fetches the user intimacy list, returning null
 * without any request when the repository's api is absent.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class UserIntimacyListContinuation(
    private val repository: RoomCommonRepository,
    private val params: JSONObject
) {
    suspend fun execute(): BaseResponse<*>? {
        val api = repository.api ?: return null
        val body = RoomCommonRepository.toRequestBody(params)
        val response = api.getUserIntimacyList(body)
        return response
    }
}
