/*
 * Fetches two user lists for one room and page, one per group argument, and forwards them as pairs
 * to the caller's collector.
 */
package app.room.manager

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.OnlineUserBean
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal suspend fun combinedDataSuspend(collector: FlowCollector<Pair<BaseResponse<OnlineUserBean>, BaseResponse<OnlineUserBean>>>, repository: ManagerSettingRoomRepository, roomId: Int, pageSize: Int, page: Int, onlineGroup: Int, adminGroup: Int) {
  val online = repository.getRoomUserList(roomId, pageSize, page, onlineGroup)
  val admins = repository.getRoomUserList(roomId, pageSize, page, adminGroup)
  // combine waits until both flows have emitted, then pairs their latest values, so each emission
  // holds one response from each group.
  combine(online, admins) { first, second -> Pair(first, second) }.collect { collector.emit(it) }
}
