/*
 * Packs board type, room id and time period into a JSON object, wraps it with service.body, calls
 * mApi.achievement and emits its reply.
 */
package room.rank

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.room.ui.rank.RankRepository

class AchievementRankFetcher(
  private val boardType: Int,
  private val roomId: Int,
  private val timePeriod: Int,
  private val service: RankRepository,
) {
  /**
   * The request finishes before emit, so a thrown error leaves invoke with nothing emitted.
   */
  suspend operator fun invoke(scope: FlowCollector<Any>) {
    scope.emit(service.mApi.achievement(service.body(JSONObject().apply {
      put("board_type", boardType)
      put("room_id", roomId)
      put("time_period", timePeriod)
    })))
  }
}
