/*
 * Posts a paged query for the users of one room in one user group, as a JSON body built by the
 * repository, and emits the single response to the collector.
 */
package app.room.manager

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun roomUserListSuspend(collector: FlowCollector<BaseResponse<*>>, roomId: Int, userGroup: Int, page: Int, pageSize: Int, repository: ManagerSettingRoomRepository) {
  val jSONObject = JSONObject()
  jSONObject.put("room_id", roomId)
  jSONObject.put("user_group", userGroup)
  jSONObject.put("page", page)
  jSONObject.put("page_size", pageSize)
  val api = repository.mApi
  val body = repository.body(jSONObject)
  val response = api.getRoomUserList(body)
  collector.emit(response)
}
