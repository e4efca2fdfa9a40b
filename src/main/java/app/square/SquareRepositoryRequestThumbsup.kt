/*
 * Passes the thumbs-up parameters unchanged to the repository's API and emits the one response
 * into the collector it is invoked with; an exception from the call is not caught here.
 */
package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.square.data.ThumbsupParam
import kotlinx.coroutines.flow.FlowCollector
import com.star.cosmo.square.ui.SquareRepository

internal class SquareRepositoryRequestThumbsup(
    private val repository: SquareRepository,
    private val thumbsupParam: ThumbsupParam
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<Empty>>) {
        collector.emit(repository.api.requestThumbsup(thumbsupParam))
    }
}
