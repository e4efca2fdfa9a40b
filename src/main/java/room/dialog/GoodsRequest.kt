/*
 * Turns the stored JSON into a request body for getGoods and returns the response, or null when
 * the repository's api is null.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class GoodsRequest internal constructor(
    private val repository: RoomCommonRepository,
    private val requestBody: JSONObject
) {
    suspend fun execute(): BaseResponse<*>? {
       return repository.api?.getGoods(requestBody.toRequestBody())
    }
}
