/*
 * Requests one page of a user's backpack for a goods type through the repository's userApi and
 * emits the response into the collector, one request per collect call.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

class LoadBackpackCoroutine(
  private val userId: Int,
  private val goodsType: Int,
  private val page: Int,
  private val repository: DecorationRepository
) {
  suspend fun collect(collector: FlowCollector<BaseResponse<*>>) {
    val params: JSONObject = JSONObject()
    params.put("user_id", this.userId)
    params.put("goods_type", this.goodsType)
    // status is always 0 and page_size is fixed at 20, so only user, goods type and page vary.
    params.put("status", 0)
    params.put("page", this.page)
    params.put("page_size", 20)
    collector.emit(repository.userApi().getBackpack(repository.body(params)))
  }
}
