/*
 * Waits 300 ms, sends a like request for a comment, and turns the reply into either a toast
 * message or an Empty marker on the view model's deleteResult.
 */
package app.square

import com.star.cosmo.square.data.CommentLikeParam
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 点赞评论的协程体。
 * @param model CommentViewModel 视图模型
 * @param param 点赞参数
 */
suspend fun commentLikeCoroutine(model: CommentViewModel, param: CommentLikeParam) {
    delay(300)
    model.repository.request {
        emit(model.repository.api.addCommentLike(param))
    }.catch {
        it.printStackTrace()
        model.toastMessage.setValue("网络异常")
    }.collect {
        if (it.code != 200) {
            model.toastMessage.setValue(it.msg)
        } else {
            model.deleteResult.setValue(Empty())
        }
    }
}
