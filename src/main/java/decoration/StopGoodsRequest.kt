/*
 * Flow body for the stopGoods endpoint: goods_id is the only JSON field sent, and the single
 * response is emitted to the collector.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

class StopGoodsRequest(private val goodsId: Int,
                       private val repository: DecorationRepository) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        val params = JSONObject()
        params.put("goods_id", goodsId)
        // A throwing call emits nothing and propagates out of invoke.
        val resp = repository.mApi.stopGoods(repository.body(params))
        collector.emit(resp)
    }
}
