package common

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * One page of my blacklist as ViewModelLaunch starts it: the answer, or the failure, goes to the
 * callback (the last argument is the unused completion).
 */
class BlackListRequest(
    private val viewModel: CommonViewModel,
    private val page: Int,
    private val callback: LiveRequestCallback<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.fetchBlackList(page).catch { callback.postValue(it) }.collect { callback.postValue(it) }
    }
}
