/*
 * Sends the given profile update to the API and emits the reply into the collecting flow.
 */
package app.mine

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.UpdateUserInfoParam
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BaseResponse<*>>.updatePersonalInfo(repository: ApiHolderViewModel, request: UpdateUserInfoParam) {
    // The request object is sent as given, with no repository.body wrapping.
    repository.api.updatePersonalInfo(request).also {
        emit(it)
    }
}
