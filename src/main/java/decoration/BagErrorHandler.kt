/*
 * Turns a failure in the bag-loading flow into a callback post: the cause goes to
 * callback.postValue and nothing is emitted downstream.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.GiftListBean
import kotlinx.coroutines.flow.FlowCollector

class BagErrorHandler(private val callback: LiveRequestCallback<GiftListBean>) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<GiftListBean>>, cause: Throwable) {
        callback.postValue(cause)
    }
}
