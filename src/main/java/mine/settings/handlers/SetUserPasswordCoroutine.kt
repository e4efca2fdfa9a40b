/*
 * Sends an account, a verification code and a type to setUserPassword and reports the result
 * through emailText. It becomes "success" only on code 200. Any other code, or a thrown error,
 * sets it to "failed" and shows a toast.
 */
package mine.settings.handlers

import toast.ToastUtil
import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

suspend fun setUserPasswordCoroutine(
  viewModel: SettingsViewModel,
  account: String,
  vCode: String,
  type: Int,
) = viewModel.run {
  repository.setUserPassword(account, vCode, type)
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

/** setUserPasswordCoroutine as ViewModelLaunch starts it: the code, the new password, its type. */
class SetUserPasswordCoroutine(
  private val viewModel: SettingsViewModel,
  private val code: String,
  private val password: String,
  private val type: Int,
  @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is ignored, and the call runs inside whatever coroutine invokes it.
   */
  override suspend fun invoke(scope: CoroutineScope) = setUserPasswordCoroutine(viewModel, code, password, type)
}
