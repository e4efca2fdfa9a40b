package mine.settings.handlers

import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

suspend fun getUserInfoCoroutine(viewModel: MineGeneralViewModel) = viewModel.run {
  repository.getUserInfo()
    .catch {
      // errors are ignored
    }
    .collect {
      userInfoLiveData.value = it.data
    }
}

/** getUserInfoCoroutine as ViewModelLaunch starts it (the last argument is the unused completion). */
class GetUserInfoCoroutine(
  private val viewModel: MineGeneralViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = getUserInfoCoroutine(viewModel)
}
