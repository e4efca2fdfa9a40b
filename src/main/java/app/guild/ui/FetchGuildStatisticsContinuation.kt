/*
 * Emits one guild statistics response to a flow collector, passing the JSON request through
 * repository.body before calling the API.
 */
package app.guild.ui

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchGuildStatisticsContinuation(private val repository: GuildApiViewModel, private val requestBody: JSONObject) {

    suspend fun invoke(collector: FlowCollector<BaseResponse>) {
        collector.emit(repository.api.getGuildStat(repository.body(requestBody)))
    }

}
