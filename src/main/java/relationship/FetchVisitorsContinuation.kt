/*
 * Requests one page of the guest log, with the page and size chosen by the caller, and emits the
 * API response to the collector.
 */
package relationship

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun RelationshipApiHolder.fetchVisitors(page: Int, size: Int, collector: FlowCollector<Any>) {
    val payload = JSONObject().apply {
        put("page", page)
        put("size", size)
    }
    collector.emit(api.getGuestLog(body(payload)))
}
