package mine.settings.handlers

import app.mine.SetPasswordCoroutine
import toast.ToastUtil
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.flow.catch

suspend fun setUserPasswordCoroutine(
  viewModel: SettingsViewModel,
  account: String,
  vCode: String,
  type: Int,
) = viewModel.run {
  repository.request(SetPasswordCoroutine(account, vCode, type, repository))
    .catch {
      it.printStackTrace()
      ToastUtil.show("")
      emailText.value = "failed"
    }
    .collect {
      if (it.code == 200)
        emailText.value = "success"
      else {
        emailText.value = "failed"
        ToastUtil.show(it.msg)
      }
    }
}
