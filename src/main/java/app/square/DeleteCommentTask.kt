/*
 * Deletes one comment of a moment through the view model's repository after a 300 ms delay, and
 * passes either the thrown error or the response to the callback. It runs as a suspend function
 * that takes a coroutine scope, but the scope is never used.
 */
package app.square

import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import org.json.JSONObject

/**
 * Deletes a comment of a moment and hands the response or the error to [callback].
 */
class DeleteCommentTask(
    private val viewModel: CommentViewModel,
    private val momentId: Int,
    private val commentId: Int,
    private val callback: LiveRequestCallback<Empty>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    delay(300)
    val repository = viewModel.repository
    repository.request {
        val param = JSONObject().apply {
            put("moments_id",momentId)
            put("comment_id",commentId)
        }
        emit(repository.api.deleteComment(repository.body(param)))
    }.catch {
        it.printStackTrace()
        callback.postValue(it)
    }.collect{
        // The response goes to the callback whatever its code, unlike moment deletion, which
        // checks for 200.
        callback.postValue(it)
    }
    }
}
