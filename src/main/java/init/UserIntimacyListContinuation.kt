/*
 * Requests the intimacy list for the given user id and emits the API response to the collector.
 */
package init

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun ApiHolder.userIntimacyList(userId: Int, collector: FlowCollector<Any>) {
    val payload = JSONObject().apply {
        put("user_id", userId)
    }
    val response = api.getUserIntimacyList(body(payload))
    collector.emit(response)
}
