/*
 * Sends a destroy-room call that carries only the room id, and emits the API response into the
 * calling flow.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>?>.destroyRoomRequest(rid: Int, api: ApiHolder) {
    emit(api
        .api
        .destroyRoom(api.body(JSONObject().apply{
            put("room_id", rid)
        }))
    )
}
