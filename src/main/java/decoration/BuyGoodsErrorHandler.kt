/*
 * Error handler for the buy-goods flow: the cause goes to callback.postValue, and the collector is
 * unused, so nothing is emitted after a failure.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.FlowCollector

class BuyGoodsErrorHandler(private val callback: LiveRequestCallback<Empty>) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<Empty>>, cause: Throwable) {
        callback.postValue(cause)
    }
}
