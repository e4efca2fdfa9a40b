/*
 * Loads the comments described by param after a 300 ms delay and sends the list to commentList.
 */
package app.square

import com.star.cosmo.square.data.CommentListParam
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * Loads the comment list and posts either the data or the error message.
 */
 suspend fun FetchCommentTask(viewModel:CommentViewModel,param:CommentListParam) {
    delay(300)
    val repository = viewModel.repository
    repository.request { emit(repository.api.fetchCommentList(param)) }
        .catch {
            it.printStackTrace()
            viewModel.replyContent.postValue("网络异常")
        }
        .collect {
            // A non-200 code posts the server's msg to replyContent, so replyContent holds either
            // this text or the fixed message posted when the flow fails.
            if (it.code != 200) {
                viewModel.replyContent.postValue(it.msg)
            } else {
                viewModel.commentList.postValue(it.data!!)
            }
        }
}
