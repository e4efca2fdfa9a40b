/*
 * Builds an item_type request through the repository's body and mApi and emits the single response
 * to the collector. Each collect call makes one request, and any exception from the call reaches
 * the caller.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.BoxItemBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

class ItemBagCoroutine(
  private val itemType: Int,
  private val repository: DecorationRepository
) {
  suspend fun collect(collector: FlowCollector<BaseResponse<BoxItemBean>>) {
    val params: JSONObject = JSONObject()
    params.put("item_type", this.itemType)
    collector.emit(repository.mApi.getItemBag(repository.body(params)))
  }
}
