package app.square

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.square.data.BannerList
import com.star.cosmo.square.ui.SquareRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the banner list response fetched from the square api.
 */
 suspend fun FlowCollector<BaseResponse<BannerList>>.FetchBannerListRequest(repository: SquareRepository) {
    // Emits one response per collection; a failing api call throws to the collector.
    emit(repository.api.fetchBannerList())
}
