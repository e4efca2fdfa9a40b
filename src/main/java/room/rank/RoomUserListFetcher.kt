/*
 * Requests one page of a room's users, filtered by user group, from mApi.getRoomUserList and emits
 * the reply.
 */
package room.rank

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.room.ui.rank.RankRepository

class RoomUserListFetcher(
  private val roomId: Int,
  private val userGroup: Int,
  private val page: Int,
  private val pageSize: Int,
  private val service: RankRepository,
) {
  suspend operator fun invoke(scope: FlowCollector<Any>) {
    // All four keys go into one JSON object, which service.body wraps before the call; a failing
    // call emits nothing.
    scope.emit(service.mApi.getRoomUserList(service.body(JSONObject().apply {
      put("room_id", roomId)
      put("user_group", userGroup)
      put("page", page)
      put("page_size", pageSize)
    })))
  }
}
