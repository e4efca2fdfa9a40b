/*
 * Shows the soft keyboard for the wallet password input whenever the watched view gains focus.
 * Losing focus does nothing, and the passed view is not used, so the keyboard always targets
 * binding.passwordInput.
 */
package mine.settings.handlers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.SetWalletPasswordBinding
import com.star.cosmo.mine.ui.settings.SetWalletPasswordActivity

class SetWalletPasswordFocusListener(
  private val activity: SetWalletPasswordActivity,
  private val binding: SetWalletPasswordBinding,
) : View.OnFocusChangeListener {

  override fun onFocusChange(v: View, hasFocus: Boolean) {
    if (hasFocus) {
      val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.showSoftInput(binding.passwordInput, 1) // 1 means InputMethodManager.SHOW_IMPLICIT
    }
  }
}
