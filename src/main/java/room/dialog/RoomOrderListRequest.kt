/*
 * Callable that posts the JSON params as a request body to the order-list endpoint. It returns
 * null without an api.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class RoomOrderListRequest(
    private val repository: RoomCommonRepository,
    private val params: JSONObject,
) {

    suspend operator fun invoke(): BaseResponse<*>? =
        repository.api?.getOrderList(params.toRequestBody())
}
