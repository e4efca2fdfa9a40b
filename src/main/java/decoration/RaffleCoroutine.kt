/*
 * Sends a raffle request for one item with the given time and count index, and posts the raffle
 * response, or any upstream error, to the callback.
 */
package decoration

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

suspend fun DecorationViewModel.RaffleCoroutine(
    mDecomposesCallback: LiveRequestCallback<RaffleBean>,
 itemId : Int,time:Int,countIndex:Int
) {
    // The request object is built here, then invoked with the request block's receiver.
    repository.request<BaseResponse<RaffleBean>> { decoration.RaffleRequest(itemId, time,countIndex, repository).invoke(this) }
            .catch {
                mDecomposesCallback.postValue(it)
            }.collect {
                mDecomposesCallback.postValue(it)
            }
}
