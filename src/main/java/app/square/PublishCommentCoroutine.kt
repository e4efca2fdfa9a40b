/*
 * Wraps comment publishing as a coroutine body object: it waits 300 ms, sends the comment, and
 * reports failures on errorMessage or success as an Empty marker on likeResult.
 */
package app.square

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 发表评论的协程体。
 * @param model CommentViewModel 视图模型
 * @param param 发表评论参数
 */
class PublishCommentCoroutine(
    private val model: CommentViewModel,
    private val param: PublishCommentParam,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    delay(300)
    model.repository.request {
        emit(model.repository.api.publishComment(param))
    }.catch {
        it.printStackTrace()
        model.errorMessage.setValue("网络异常")
    }.collect {
        // A non-200 code counts as a rejection, and the server's msg is shown.
        if (it.code != 200) {
            model.errorMessage.setValue(it.msg)
        } else {
            model.likeResult.setValue(Empty())
        }
    }
    }
}
