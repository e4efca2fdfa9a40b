/*
 * Sends a request that sets or clears room admin for one user, with is_set_admin passed on as
 * given, and emits the one response to the collector.
 */
package app.room.manager

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal suspend fun setRoomAdminSuspend(collector: FlowCollector<BaseResponse<*>>, toUserId: Int, isSetAdmin: Int, roomId: Int, repository: ManagerSettingRoomRepository) {
  val jSONObject = JSONObject()
  jSONObject.put("to_user_id", toUserId)
  jSONObject.put("is_set_admin", isSetAdmin)
  jSONObject.put("room_id", roomId)
  val api = repository.mApi
  val body = repository.body(jSONObject)
  val response = api.setRoomAdmin(body)
  collector.emit(response)
}
