/*
 * Defines a FlowCollector extension that acts as the body of a request flow: it makes one
 * comment-like API call and emits the response.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.CommentLikeParam
import kotlinx.coroutines.flow.FlowCollector
import com.star.cosmo.square.ui.SquareRepository

/**
 * 评论点赞请求体：调用接口并把响应发射给下游。
 */
suspend fun FlowCollector<BaseResponse<Empty>>.addCommentLikeRequest(
    repository: SquareRepository,
    param: CommentLikeParam,
) {
    emit(repository.api.addCommentLike(param))
}
