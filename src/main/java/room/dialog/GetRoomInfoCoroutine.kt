/*
 * Sends detail.toRequestBody() to the repository api's getRoomInfo; a null api yields null.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun getRoomInfoCoroutine(repository: RoomCommonRepository, detail: JSONObject): BaseResponse<*>? =
    repository.api?.getRoomInfo(detail.toRequestBody())
