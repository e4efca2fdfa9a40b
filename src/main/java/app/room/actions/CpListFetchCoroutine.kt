/*
 * Sends the room id as a JSON body to the getCpList call and emits that call's single response
 * into the collecting flow.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<BaseResponse<*>>.cpListFetchCoroutine(
    mtgRoomId: Int,
    requests: ApiHolder
) {
    val request = JSONObject()
    request.put("room_id", mtgRoomId)
    emit(requests.api.getCpList(requests.body(request)))
}
