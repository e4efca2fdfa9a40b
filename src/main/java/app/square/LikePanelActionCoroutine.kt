/*
 * Adds a thumbs-up action to SquareRecommondViewModel. It sends the moment's id and flag. Errors
 * and server messages go to likeResult, and success goes to followResult.
 */
package app.square

import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.ThumbsupParam
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

/**
 * 动态点赞：防抖 300ms 后提交点赞请求。
 * 请求异常时向 likeResult 发布“网络异常”；
 * 返回码非 200 时发布服务端消息，否则向 followResult 发布空字符串。
 */
suspend fun SquareRecommondViewModel.likePanelActionCoroutine(moments: MomentsDetails) {
    delay(300)
    // alreadyThumbsupFlag is sent exactly as stored, and this code never updates moments after the
    // request.
    val param = ThumbsupParam(moments.momentsId, moments.alreadyThumbsupFlag)
    repository.request { emit(repository.api.requestThumbsup(param)) }
        .catch { error ->
            error.printStackTrace()
            likeResult.setValue("网络异常")
        }
        .collect {
            if (it.code != 200) {
                likeResult.setValue(it.msg)
            } else {
                // Success is reported on a different value from failures, so an observer of
                // likeResult alone sees only errors.
                followResult.setValue("")
            }
        }
}
