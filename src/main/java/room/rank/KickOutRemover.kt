/*
 * Sends the room id and target user id through service.body to mApi.removeKickOut and emits the
 * server reply.
 */
package room.rank

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.room.ui.rank.RankRepository

class KickOutRemover(
  private val roomId: Int,
  private val toUserId: Int,
  private val service: RankRepository,
) {
  suspend operator fun invoke(scope: FlowCollector<Any>) {
    // If removeKickOut throws, emit is never reached.
    scope.emit(service.mApi.removeKickOut(service.body(JSONObject().apply {
      put("room_id", roomId)
      put("to_user_id", toUserId)
    })))
  }
}
