package app.host

import com.star.cosmo.main.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's couple links into MainViewModel.coupleList; started with ViewModelLaunch (the
 * last argument is the unused completion of its generated form).
 */
class CoupleListTask(
    private val viewModel: MainViewModel,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCoupleList(userId)
}
