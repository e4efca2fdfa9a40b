package mine.settings.handlers

import androidx.lifecycle.viewModelScope
import app.ui3.logError
import toast.ToastUtil
import com.star.cosmo.mine.ui.settings.SettingsViewModel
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
