/*
 * Sends board type, room id and time period as JSON through service.body to mApi.charm and emits
 * the reply once per call.
 */
package room.rank

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.room.ui.rank.RankRepository

class CharmRankFetcher(
  private val boardType: Int,
  private val roomId: Int,
  private val timePeriod: Int,
  private val service: RankRepository,
) {
  /**
   * Declared operator, so an instance is called like a function with the collector.
   */
  suspend operator fun invoke(scope: FlowCollector<Any>) {
    scope.emit(service.mApi.charm(service.body(JSONObject().apply {
      put("board_type", boardType)
      put("room_id", roomId)
      put("time_period", timePeriod)
    })))
  }
}
