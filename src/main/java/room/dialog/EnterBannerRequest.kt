/*
 * Posts the stored JSON as a request body to getEnterBanner and returns its response, or null when
 * the repository has no api.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class EnterBannerRequest internal constructor(
    private val repository: RoomCommonRepository,
    private val requestBody: JSONObject
) {

    suspend fun execute(): BaseResponse<*>? {
       return repository.api?.getEnterBanner(requestBody.toRequestBody())
    }
}
