/*
 * Requests one page of goods; responses go through DecorationsListCollector and failures through
 * DecorationsListErrorHandler.
 */
package decoration

import com.star.cosmo.mine.ui.decoration.DecorationViewModel
import kotlinx.coroutines.flow.catch

suspend fun DecorationViewModel.DecorationsListSuspend(pageNum: Int, pageSize: Int) {
    repository.request(GoodsSuspendLambda(pageNum, 1, pageSize, repository, null))
        .catch { DecorationsListErrorHandler(it) }
        .collect(DecorationsListCollector(this))
}
