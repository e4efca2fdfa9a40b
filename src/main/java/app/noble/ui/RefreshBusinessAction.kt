package app.noble.ui

import com.star.cosmo.business.ui.BusinessViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * NobleActivity's refresh, as ViewModelLaunch starts it: loads the noble titles and my standing
 * into the view model's user (the last argument is the unused completion).
 */
class RefreshBusinessAction(
    private val viewModel: BusinessViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchNobleGrade().join()
    }
}
