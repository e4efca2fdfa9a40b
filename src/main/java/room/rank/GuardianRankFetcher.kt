/*
 * Turns board type, room id and time period into a JSON body via service.body and emits the reply
 * from mApi.guardian.
 */
package room.rank

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.room.ui.rank.RankRepository

class GuardianRankFetcher(
  private val boardType: Int,
  private val roomId: Int,
  private val timePeriod: Int,
  private val service: RankRepository,
) {
  suspend operator fun invoke(scope: FlowCollector<Any>) {
    // Values go in unchanged; any range checks happen outside this class.
    scope.emit(service.mApi.guardian(service.body(JSONObject().apply {
      put("board_type", boardType)
      put("room_id", roomId)
      put("time_period", timePeriod)
    })))
  }
}
