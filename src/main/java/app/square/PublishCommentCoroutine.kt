package app.square

import state.LoadingState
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
suspend fun publishCommentCoroutine(model: CommentViewModel, param: PublishCommentParam) {
    // Waits 300 ms first; cancelling during this pause skips the request entirely.
    delay(300)
    model.repository.request {
        emit(model.repository.api.publishComment(param))
    }.catch {
        it.printStackTrace()
        model.errorMessage.setValue("网络异常")
        // Only this failure path hides loading; the 200 and non-200 branches below leave
        // loadingState unchanged.
        model.loadingState.k(LoadingState.HIDE)
    }.collect {
        if (it.code != 200) {
            model.errorMessage.setValue(it.msg)
        } else {
            model.likeResult.setValue(Empty())
        }
    }
}
