package mine.settings.handlers

import androidx.lifecycle.viewModelScope
import app.ui3.logError
import toast.ToastUtil
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

suspend fun setUserProfileCoroutine(
  viewModel: SettingsViewModel,
  fieldType: Int,
  value: Int,
) = viewModel.run {
  repository.setUserProfile(fieldType, value)
    .catch {
      it.logError("MineViewModel")
    }
    .collect {
      ToastUtil.show(
        if (it.code == 200)
          ""
        else {
          viewModelScope.launch {
            refreshSettings(viewModel)
          }
          it.msg
        }
      )
    }
}

/** Reads the privacy and notice switches into settingList; a failed call leaves the last ones. */
suspend fun refreshSettings(viewModel: SettingsViewModel) = viewModel.run {
  repository.getUserProfile()
    .catch {
      it.logError("MineViewModel")
    }
    .collect {
      if (it.code == 200) settingList.value = it.data
    }
}

/** setUserProfileCoroutine as ViewModelLaunch starts it (the last argument is the unused completion). */
class SetUserProfileCoroutine(
  private val viewModel: SettingsViewModel,
  private val fieldType: Int,
  private val value: Int,
  @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = setUserProfileCoroutine(viewModel, fieldType, value)
}

/** refreshSettings as ViewModelLaunch starts it (the last argument is the unused completion). */
class LoadSettingsAction(
  private val viewModel: SettingsViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = refreshSettings(viewModel)
}
