/*
 * Turns the stored JSON into a request body for updateRoomSetting and returns the response, or
 * null when the repository's api is null.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

internal class RoomSettingUpdate(
    private val repository: RoomCommonRepository,
    private val requestBody: JSONObject
) {
  suspend fun execute(): BaseResponse<*>? {
    return repository.api?.updateRoomSetting(requestBody.toRequestBody())
  }
}
