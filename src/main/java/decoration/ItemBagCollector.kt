/*
 * Posts every item-bag response to liveData unchanged, whatever its code. Failures arrive through
 * ItemBagErrorHandler instead.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.BoxItemBean
import kotlinx.coroutines.flow.FlowCollector

class ItemBagCollector(val liveData: LiveRequestCallback<BoxItemBean>) :
    FlowCollector<BaseResponse<BoxItemBean>> {
    override suspend fun emit(value: BaseResponse<BoxItemBean>) {
        liveData.postValue(value)
    }
}
