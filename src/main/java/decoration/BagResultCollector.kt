/*
 * Terminal collector for the bag-loading flow that passes every emitted BaseResponse straight to
 * callback.postValue, unchanged and unfiltered.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.GiftListBean
import kotlinx.coroutines.flow.FlowCollector

class BagResultCollector(private val callback: LiveRequestCallback<GiftListBean>): FlowCollector<BaseResponse<GiftListBean>> {
    override suspend fun emit(value: BaseResponse<GiftListBean>) {
        callback.postValue(value)
    }
}
