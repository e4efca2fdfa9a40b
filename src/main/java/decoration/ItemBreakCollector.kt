/*
 * Posts every decompose response to liveData unchanged, whatever its code. Failures arrive through
 * ItemBreakErrorHandler instead.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.DecomposesBean
import kotlinx.coroutines.flow.FlowCollector

class ItemBreakCollector(val liveData: LiveRequestCallback<DecomposesBean>) :
    FlowCollector<BaseResponse<DecomposesBean>> {
    override suspend fun emit(value: BaseResponse<DecomposesBean>) {
        liveData.postValue(value)
    }
}
