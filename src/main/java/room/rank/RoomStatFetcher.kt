/*
 * Sends a room id and a start and end time as JSON to mApi.getRoomStat and emits the reply.
 */
package room.rank

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.room.ui.rank.RankRepository

class RoomStatFetcher(
  private val roomId: Int,
  private val startTime: Int,
  private val endTime: Int,
  private val service: RankRepository,
) {
  suspend operator fun invoke(scope: FlowCollector<Any>) {
    scope.emit(service.mApi.getRoomStat(service.body(JSONObject().apply {
      put("room_id", roomId)
      // Both times are plain Ints forwarded as given; their order is not checked here.
      put("start_time", startTime)
      put("end_time", endTime)
    })))
  }
}
