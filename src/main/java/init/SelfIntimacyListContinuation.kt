/*
 * Requests the own intimacy list with an empty JSON body and emits the API response to the
 * collector.
 */
package init

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun ApiHolder.selfIntimacyList(collector: FlowCollector<Any>) {
    val payload = JSONObject()
    val response = api.getSelfIntimacyList(body(payload))
    collector.emit(response)
}
