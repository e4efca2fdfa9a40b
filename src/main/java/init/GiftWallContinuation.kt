/*
 * Sends a gift-wall request for one user and page, with a fixed page size of 20, and emits the API
 * response to the collector.
 */
package init

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun ApiHolder.giftWall(userId: Int, page: Int, collector: FlowCollector<Any>) {
    val payload = JSONObject().apply {
        put("user_id", userId)
        put("page", page)
        put("page_size", 20)
    }
    val response = api.getGiftWall(body(payload))
    collector.emit(response)
}
