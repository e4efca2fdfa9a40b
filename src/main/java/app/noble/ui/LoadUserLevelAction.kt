package app.noble.ui

import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.business.ui.BusinessViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.CoroutineScope

/**
 * NobleActivity's user-level request, as ViewModelLaunch starts it: the answer, or the failure,
 * goes to the callback (the last argument is the unused completion).
 */
class LoadUserLevelAction(
    private val viewModel: BusinessViewModel,
    private val callback: LiveRequestCallback<UserLevel>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchUserLevel(callback)
    }
}
