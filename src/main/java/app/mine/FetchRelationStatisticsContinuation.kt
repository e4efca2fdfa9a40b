/*
 * Runs the relation statistics request and passes its outcome to the given callback.
 */
package app.mine

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.mine.bean.RelationStatistics
import com.star.cosmo.mine.ui.MineViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

suspend fun MineViewModel.fetchRelationStatistics(callback: LiveRequestCallback<RelationStatistics>) {
    repository.request(RelationStatisticsRequest(repository)).catch {
        // Errors go to the same callback as successes, so the callback must handle both a
        // Throwable and a result.
        callback.postValue(it)
        it.printStackTrace()
    }.collect {
        callback.postValue(it)
    }
}
