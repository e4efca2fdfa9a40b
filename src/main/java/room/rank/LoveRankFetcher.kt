/*
 * Packs board type, room id and time period into JSON, calls mApi.love with service.body of it,
 * and emits the reply.
 */
package room.rank

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.room.ui.rank.RankRepository

class LoveRankFetcher(
  private val boardType: Int,
  private val roomId: Int,
  private val timePeriod: Int,
  private val service: RankRepository,
) {
  /**
   * Each call makes one request and one emit.
   */
  suspend operator fun invoke(scope: FlowCollector<Any>) {
    scope.emit(service.mApi.love(service.body(JSONObject().apply {
      put("board_type", boardType)
      put("room_id", roomId)
      put("time_period", timePeriod)
    })))
  }
}
