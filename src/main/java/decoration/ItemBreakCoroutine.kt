/*
 * Sends a break request for itemId with the given number through the repository's mApi and emits
 * the one response to the collector. Each collect call makes a single request, and failures
 * propagate to the caller.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.DecomposesBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

class ItemBreakCoroutine(
  private val itemId: Int,
  private val number: Int,
  private val repository: DecorationRepository
) {
  suspend fun collect(collector: FlowCollector<BaseResponse<DecomposesBean>>) {
    val params: JSONObject = JSONObject()
    params.put("item_id", this.itemId)
    params.put("number", this.number)
    collector.emit(repository.mApi.breakItem(repository.body(params)))
  }
}
