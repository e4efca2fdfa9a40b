/*
 * Requests one page of a room's operation log from mApi.getRoomOpLog and emits the reply to the
 * collector.
 */
package room.rank

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.room.ui.rank.RankRepository

class RoomOpLogFetcher(
  private val roomId: Int,
  private val page: Int,
  private val pageSize: Int,
  private val service: RankRepository,
) {
  suspend operator fun invoke(scope: FlowCollector<Any>) {
    scope.emit(service.mApi.getRoomOpLog(service.body(JSONObject().apply {
      put("room_id", roomId)
      // Page and page size are forwarded exactly as passed, with no bounds check here.
      put("page", page)
      put("page_size", pageSize)
    })))
  }
}
