/*
 * Splits each goods-list response by its code. A 200 pushes data into decorationsData; any other
 * code pushes msg into errorMsg.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.BoxBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.FlowCollector

class DecorationsListCollector(val model: DecorationViewModel) :
    FlowCollector<BaseResponse<BoxBean>> {
    override suspend fun emit(value: BaseResponse<BoxBean>) {
        if (value.code == 200) {
            // data!! throws if a 200 response carries null data.
            model.decorationsData.k(value.data!!)
        } else {
            model.errorMsg.k(value.msg)
        }
    }
}
