/*
 * Posts JSON parameters to the score endpoint through the repository's api.
 */
package room.dialog

import org.json.JSONObject

private suspend fun getScore(repository: RoomCommonRepository, params: JSONObject) =
        repository.api?.getScore(RoomCommonRepository.toRequestBody(params))
