/*
 * Asks the repository to send a code and reports the outcome through mobileText, which becomes
 * "failed" when the flow throws. On code 200, non-null data is copied to passwordText and is also
 * toasted in debug builds. Any other code shows the response message as a toast.
 */
package mine.settings.handlers

import app.util.ErrorMessages
import toast.ToastUtil
import com.star.cosmo.common.ktx.isDebug
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

suspend fun sendCodeToUserCoroutine(viewModel: SettingsViewModel) = viewModel.run {
  repository.sendCodeToUser(1)
    .catch {
      it.printStackTrace()
      ToastUtil.show("")
      mobileText.value = "failed"
    }
    .collect {
      // This is set before the code is checked, so a non-200 response still leaves mobileText at
      // "success".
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

/** sendCodeToUserCoroutine as ViewModelLaunch starts it (the last argument is the unused completion). */
class SendCodeToUserCoroutine(
  private val viewModel: SettingsViewModel,
  @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = sendCodeToUserCoroutine(viewModel)
}
