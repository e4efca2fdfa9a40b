/*
 * Requests one page of the fans list, with the page and size chosen by the caller, and emits the
 * API response to the collector.
 */
package relationship

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun RelationshipApiHolder.fetchFans(page: Int, size: Int, collector: FlowCollector<Any>) {
    val payload = JSONObject().apply {
        put("page", page)
        put("size", size)
    }
    collector.emit(api.getFansList(body(payload)))
}
