/*
 * Sends only the room id to getSeatList and emits that call's single response into the collecting
 * flow.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<BaseResponse<*>>.seatScoreListFetchCoroutine(
    mtgRoomId: Int,
    requests: ApiHolder
) {
    val request = JSONObject()
    request.put("room_id", mtgRoomId)
    emit(requests.api.getSeatList(requests.body(request)))
}
