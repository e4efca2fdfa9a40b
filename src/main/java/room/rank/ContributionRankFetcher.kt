/*
 * Builds the same three-key JSON body as the other rank fetchers and emits what mApi.contribution
 * returns for it.
 */
package room.rank

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.room.ui.rank.RankRepository

class ContributionRankFetcher(
  private val boardType: Int,
  private val roomId: Int,
  private val timePeriod: Int,
  private val service: RankRepository,
) {
  suspend operator fun invoke(scope: FlowCollector<Any>) {
    // emit suspends until the collector has taken the value, so invoke returns only after
    // delivery.
    scope.emit(service.mApi.contribution(service.body(JSONObject().apply {
      put("board_type", boardType)
      put("room_id", roomId)
      put("time_period", timePeriod)
    })))
  }
}
