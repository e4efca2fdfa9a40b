/*
 * Requests the attention list for the given moment-list parameters and hands the raw response,
 * whatever its code, to the supplied flow collector.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsData
import kotlinx.coroutines.flow.FlowCollector
import com.star.cosmo.square.ui.SquareRepository

/**
 * 加载关注列表的协程体。
 * @param repository SquareRepository
 * @param param MomentListParam 加载广场动态列表的参数
 * @param collector FlowCollector<BaseResponse<MomentsData>> Flow的收集器
 */
suspend fun getAttentionListCoroutine(
    repository: SquareRepository,
    param: MomentListParam,
    collector: FlowCollector<BaseResponse<MomentsData>>
) {
    // If the call throws, the error propagates to the caller and nothing is emitted.
    val response = repository.api.fetchAttentionList(param)
    collector.emit(response)
}
