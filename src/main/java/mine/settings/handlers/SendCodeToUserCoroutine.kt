package mine.settings.handlers

import app.mine.SendCodeCoroutine
import app.util.ErrorMessages
import toast.ToastUtil
import com.star.cosmo.common.ktx.isDebug
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.catch

suspend fun sendCodeToUserCoroutine(viewModel: SettingsViewModel) = viewModel.run {
  repository.request(SendCodeCoroutine(type = 1, repository))
    .catch {
      it.printStackTrace()
      ToastUtil.show("")
      mobileText.value = "failed"
    }
    .collect {
      mobileText.value = "success"
      if (it.code == 200) {
        it.data?.let { passwordText.value = it }
        if (isDebug)
          ToastUtil.show(ErrorMessages.format("", it.data))
      }
      else
        ToastUtil.show(it.msg)
    }
}
