package mine.settings.handlers

import com.star.cosmo.mine.bean.UserCertification
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * Loads the real-name record into userCertification: the server's record, or an empty one when the
 * user is not verified; a failed call posts its message to stringData.
 */
class FetchCertificationTask(
  private val viewModel: SettingsViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = viewModel.run {
    repository.getAndCheckUserCertification()
      .catch { stringData.value = "网络异常" }
      .collect { userCertification.value = if (it.code == 200) it.data else UserCertification() }
  }
}
