/*
 * Builds a draw request from the raffle id, count and scene, optionally limited to a room and to
 * seated recipients, and emits the single response.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GiftSeatBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun FlowCollector<BaseResponse<*>>.raffleCoroutine(
    raffleId: Int,
    drawCount: Int,
    scene: Int,
    mtgRoomId: Int?,
    recipients: List<GiftSeatBean>?,
    requests: ApiHolder
) {
    val request = JSONObject()
    request.put("box_id", raffleId)
    request.put("num", drawCount)
    request.put("scene", scene)
    // A null room id or recipient list leaves its key out, while an empty recipient list still
    // sends an empty user_info array.
    if (mtgRoomId != null) request.put("room_id", mtgRoomId)
    if (recipients != null) {
        val userInfo = JSONArray()
        recipients.forEach {
            val item = JSONObject()
            // A null userId leaves user_id out of this entry, since org.json's put removes a key
            // whose value is null.
            item.put("user_id", it.userId?.toInt())
            item.put("seat", it.index)
            userInfo.put(item)
        }
        request.put("user_info", userInfo)
    }
    emit(requests.api.raffle(requests.body(request)))
}
