/*
 * Each call fetches one page of a room's user list for the given user group and emits that single
 * response to the collector.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun FlowCollector<BaseResponse<*>>.roomUserListFetchCoroutine(
    mtgRoomId: Int,
    userType: Int,
    page: Int,
    pageSize: Int,
    requests: ApiHolder
) {
    val request = JSONObject()
    request.put("room_id", mtgRoomId)
    request.put("user_group", userType)
    // The page and pageSize values are sent exactly as given, and no bounds are checked here.
    request.put("page", page)
    request.put("page_size", pageSize)
    emit(requests.api.getRoomUserList(requests.body(request)))
}
