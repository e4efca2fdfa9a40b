/*
 * Builds a JSON body holding the attention id, sends the blacklist-removal request through the
 * repository's API, and emits the one response into whatever collector invokes it.
 */
package app.square

import com.star.cosmo.square.net.SquareApiService
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.square.ui.SquareRepository

internal class SquareRepositoryRemoveBlackList(
    private val attentionId: Int,
    private val repository: SquareRepository
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val jsonObject = JSONObject()
        jsonObject.put("attention_id", attentionId)
        val api: SquareApiService = repository.api
        // Nothing is caught here, so an exception from the body or API call ends the caller's flow
        // and no response is emitted.
        collector.emit(api.removeBacklist(repository.body(jsonObject)))
    }
}
