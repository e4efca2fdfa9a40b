/*
 * Flow body for a raffle call: it packs box id, count and scene into a JSON body, calls the raffle
 * API once and emits its single response.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RaffleBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import com.star.cosmo.mine.ui.decoration.DecorationRepository

class RaffleRequest(private val boxId: Int,
                    private val num: Int,
                    private val scene: Int,
                    private val repository: DecorationRepository) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<RaffleBean>>) {
        val params = JSONObject()
        params.put("box_id", boxId)
        params.put("num", num)
        params.put("scene", scene)
        // If this call throws, nothing is emitted and the exception propagates out of invoke to
        // the flow.
        val resp = repository.mApi.raffle(repository.body(params))
        collector.emit(resp)
    }
}
