/*
 * Sends a merge request for itemId with the given number through the repository's mApi and emits
 * the single response into the collector. Every collect call performs one request, and errors
 * propagate to the caller.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ComposesBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

class ItemMergeCoroutine(
  private val itemId: Int,
  private val number: Int,
  private val repository: DecorationRepository
) {
  suspend fun collect(collector: FlowCollector<BaseResponse<ComposesBean>>) {
    val params: JSONObject = JSONObject()
    params.put("item_id", this.itemId)
    params.put("number", this.number)
    collector.emit(repository.mApi.mergeItem(repository.body(params)))
  }
}
