package app.ui3

import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the report screen's reasons, as ViewModelLaunch starts it from ReportActivity: the list
 * CommonRepository.getData gives lands in the view model's reportReasons (the last argument is the
 * unused completion).
 */
class ReportReasonsTask(
    private val viewModel: CommonViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getData().collect { viewModel.reportReasons.value = it }
    }
}
