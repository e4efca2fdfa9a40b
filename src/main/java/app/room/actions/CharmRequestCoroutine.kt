/*
 * Asks the API for a room's charm board, selected by board type and time period, and emits the
 * single response into the collecting flow.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>?>.charmRequest(
    boardType: Int,
    rid: Int,
    timeType: Int,
    api: ApiHolder
) {
    emit(api
        .api
        .charm(api.body(JSONObject().apply {
            put("board_type", boardType)
            put("room_id", rid) // 房id
            put("time_period", timeType)
        }))
    )
}
