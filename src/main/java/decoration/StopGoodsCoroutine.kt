/*
 * Issues the stop-goods request for one goods id. The reply carries Empty as data, so the callback
 * only learns of success or of the upstream error.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

suspend fun DecorationViewModel.StopGoodsCoroutine(
    goodId : Int,
    callback: LiveRequestCallback<Empty>,
) {
    repository.request<BaseResponse<Empty>> { decoration.StopGoodsRequest(goodId, repository).invoke(this) }
        .catch {
                callback.postValue(it)
            }.collect {
                callback.postValue(it)
            }
}
