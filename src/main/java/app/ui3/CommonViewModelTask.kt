package app.ui3

import com.star.cosmo.common.helper.ResponseCodeEnum
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * The settings screen's update check, as ViewModelLaunch starts it (ClearCacheClickAction): the
 * newest version CommonRepository.fetchUpdateInfo gives lands in appUpdateInfo, whose observer
 * offers the apk when it has one; a refusal or failure lands in message (the last argument is the
 * unused completion).
 */
class CommonViewModelTask(
    private val viewModel: CommonViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.fetchUpdateInfo().catch { viewModel.message.value = it.message }.collect {
            if (it.code == ResponseCodeEnum.SUCCESS.code) {
                viewModel.appUpdateInfo.value = it.data
            } else {
                viewModel.message.value = it.msg
            }
        }
    }
}
