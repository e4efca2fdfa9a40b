/*
 * Fetches room details by sending the room id to getRoomInfo and emitting the single response to
 * the flow's collector.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<BaseResponse<*>>.roomInfoRequestCoroutine(
    mtgRoomId: Int,
    requests: ApiHolder
) {
    val request = JSONObject()
    request.put("room_id", mtgRoomId)
    emit(requests.api.getRoomInfo(requests.body(request)))
}
