package room.dialog

import org.json.JSONObject

/**
 * Posts params as a request body to setMike; null without api.
 */
internal suspend fun RoomCommonRepository.setMikeContinuation(params: JSONObject) =
  api?.setMike(RoomCommonRepository.toRequestBody(params))
