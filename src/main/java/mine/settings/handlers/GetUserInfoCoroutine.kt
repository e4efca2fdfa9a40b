package mine.settings.handlers

import app.mine.UserInfoCoroutine
import com.star.cosmo.mine.ui.settings.MineGeneralViewModel
import kotlinx.coroutines.flow.catch

suspend fun getUserInfoCoroutine(viewModel: MineGeneralViewModel) = viewModel.run {
  repository.request(UserInfoCoroutine(repository))
    .catch {
      // errors are ignored
    }
    .collect {
      userInfo.value = it.data
    }
}
