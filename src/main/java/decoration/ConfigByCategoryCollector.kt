/*
 * Forwards each category-config response from the flow straight to liveData's postValue, whatever
 * its code. Failures reach the same liveData through ConfigByCategoryErrorHandler.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.ConfigsByCategoryBean
import kotlinx.coroutines.flow.FlowCollector

class ConfigByCategoryCollector(val liveData: LiveRequestCallback<ConfigsByCategoryBean>) :
    FlowCollector<BaseResponse<ConfigsByCategoryBean>> {
    override suspend fun emit(value: BaseResponse<ConfigsByCategoryBean>) {
        liveData.postValue(value)
    }
}
