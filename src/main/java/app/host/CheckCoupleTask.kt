package app.host

import com.star.cosmo.main.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the viewer's couple link with the user into MainViewModel.checkCouple; started with
 * ViewModelLaunch (the last argument is the unused completion of its generated form).
 */
class CheckCoupleTask(
    private val viewModel: MainViewModel,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCheckCouple(userId)
}
