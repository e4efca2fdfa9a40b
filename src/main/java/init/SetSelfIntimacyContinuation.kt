/*
 * Sends the given relationships to the API as a JSON list of user and relation ids, then emits the
 * API response to the collector.
 */
package init

import com.star.cosmo.main.bean.Relationships
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

suspend fun ApiHolder.setSelfIntimacyList(
    relationships: List<Relationships.Relationship>,
    collector: FlowCollector<Any>
) {
    val payload = JSONObject().apply {
        val list = JSONArray()
        relationships.forEach { item ->
            list.put(JSONObject().apply {
                put("user_id", item.user_id)
                put("relation_id", item.relation_id)
                // Every entry gets the same sort value of 1, and the array keeps the input order;
                // an empty input sends an empty list.
                put("sort", 1)
            })
        }
        put("list", list)
    }
    val response = api.setSelfIntimacyList(body(payload))
    collector.emit(response)
}
