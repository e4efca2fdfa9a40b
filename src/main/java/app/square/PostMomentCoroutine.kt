package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.PublishMoment
import kotlinx.coroutines.flow.FlowCollector
import com.star.cosmo.square.ui.SquareRepository

/**
 * 发表广场动态的协程体。
 * @param repository SquareRepository
 * @param moment PublishMoment
 * @param collector FlowCollector<BaseResponse> Flow的收集器
 */
suspend fun postMomentCoroutine(
    repository: SquareRepository,
    moment: PublishMoment,
    collector: FlowCollector<BaseResponse>
) {
    val response = repository.api.postMoment(moment)
    // Emits one raw response without checking code, so collectors decide success from it.
    collector.emit(response)
}
