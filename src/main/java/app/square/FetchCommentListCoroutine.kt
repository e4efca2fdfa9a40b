/*
 * Fetches comments for the given parameters through the repository's API and emits the response
 * unchanged into the supplied collector, without checking its code.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.CommentListData
import com.star.cosmo.square.data.CommentListParam
import kotlinx.coroutines.flow.FlowCollector
import com.star.cosmo.square.ui.SquareRepository

/**
 * 加载评论协程体。
 * @param repository SquareRepository
 * @param param CommentListParam
 * @param collector FlowCollector<BaseResponse<CommentListData>> Flow的收集器
 */
suspend fun fetchCommentListCoroutine(
    repository: SquareRepository,
    param: CommentListParam,
    collector: FlowCollector<BaseResponse<CommentListData>>
) {
    // Any exception from this call propagates to the caller, and nothing is emitted.
    val response = repository.api.fetchCommentList(param)
    collector.emit(response)
}
