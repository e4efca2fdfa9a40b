/*
 * Deletes a moment through the view model's repository after a one-second delay and reports the
 * outcome through the view model's live data rather than through a callback. A failure of the
 * request flow posts a fixed message to loadError.
 */
package app.square

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes a moment and reports the result or the error message to the view model.
 */
class DeleteMomentTask(
    private val viewModel: CommentViewModel,
    private val momentId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    delay(1000)
    val repository = viewModel.repository
    repository.request {
        val param = JSONObject().apply { put("moments_id",momentId) }
        emit(repository.api.deleteMoment(repository.body(param)))
    }.catch {
        it.printStackTrace()
        viewModel.loadError.postValue("网络异常")
    }.collect{
        // Only code 200 counts as success. Any other code posts the server's msg to loadError, and
        // replyResult stays unchanged.
        if(it.code!=200){
            viewModel.loadError.postValue(it.msg)
        }else{
            viewModel.replyResult.postValue(Empty())
        }
    }
    }
}
