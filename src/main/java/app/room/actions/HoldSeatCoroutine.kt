/*
 * Asks the server to hold a seat by sending the room id and seat index in one JSON body, then
 * emits the single response.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<BaseResponse<*>>.holdSeatCoroutine(
    mtgRoomId: Int,
    seatIndex: Int,
    requests: ApiHolder
) {
    val request = JSONObject()
    request.put("room_id", mtgRoomId)
    request.put("seat_number", seatIndex)
    emit(requests.api.holdSeat(requests.body(request)))
}
