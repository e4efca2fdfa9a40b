/*
 * Wraps the block-list request as a suspend function object that takes a CoroutineScope, so an
 * instance can be passed to a coroutine builder. Calling it waits, builds a JSON body from the id,
 * and sends both errors and responses to one callback.
 */
package app.square

import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import org.json.JSONObject

/**
 * 拉黑：防抖 300ms 后以 {"attention_id": id} 提交请求，
 * 异常与响应都交给 callback 发布。
 */
class CommentAddBacklistCoroutine(
    private val model: CommentViewModel,
    private val id: Int,
    private val callback: LiveRequestCallback<Empty>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(model) {
    delay(300)
    repository.request {
        // The JSON body is built inside the request block, so it is created only when the flow is
        // collected.
        val json = JSONObject().apply {
            put("attention_id", id)
        }
        emit(repository.api.addBacklist(repository.body(json)))
    }
        .catch { error ->
            error.printStackTrace()
            // The throwable itself is posted, so the callback receives failures and responses
            // through the same call.
            callback.postValue(error)
        }
        .collect {
            // The response code is not checked here, so a non-200 response reaches the callback
            // like any other.
            callback.postValue(it)
        }
    }
}
