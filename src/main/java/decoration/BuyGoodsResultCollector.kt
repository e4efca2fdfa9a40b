/*
 * Terminal collector for the buy-goods flow that hands every emitted BaseResponse directly to
 * callback.postValue.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.FlowCollector

class BuyGoodsResultCollector(private val callback: LiveRequestCallback<Empty>): FlowCollector<BaseResponse<Empty>> {
    override suspend fun emit(value: BaseResponse<Empty>) {
        callback.postValue(value)
    }
}
