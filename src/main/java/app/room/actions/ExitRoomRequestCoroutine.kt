/*
 * Sends an exit-room call for the given room id, and emits the single response to the enclosing
 * flow collector.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>?>.exitRoomRequest(rid:Int,api:ApiHolder) {
    emit(api
        .api
        .exitRoom(api.body(JSONObject().apply{
            put("room_id", rid)
        }))
    )
}
