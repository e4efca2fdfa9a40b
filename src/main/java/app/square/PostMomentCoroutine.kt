package app.square

import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.PublishPosterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * 发表广场动态的协程体。
 * Posts the server's answer to publishResult, or the thrown error when the request fails; the
 * activity branches on BaseResponse.
 */
class PostMomentCoroutine(
    private val viewModel: PublishPosterViewModel,
    private val moment: PublishMoment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.postMoment(moment)
            .catch {
                it.printStackTrace()
                viewModel.publishResult.postValue(it)
            }
            .collect {
                viewModel.publishResult.postValue(it)
            }
    }
}
