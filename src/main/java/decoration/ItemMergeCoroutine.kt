package decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

class ItemMergeCoroutine(
  private val itemId: Int,
  private val number: Int,
  private val repository: DecorationRepository
) {
  /**
   * Sends item_id and number as one request body and emits exactly one response per collect.
   */
  suspend fun collect(collector: FlowCollector<BaseResponse<*>>) {
    val params: JSONObject = JSONObject()
    params.put("item_id", this.itemId)
    params.put("number", this.number)
    collector.emit(repository.userApi().mergeItem(repository.body(params)))
  }
}
