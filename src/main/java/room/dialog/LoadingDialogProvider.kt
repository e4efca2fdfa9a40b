/*
 * Wraps the fragment's activity loading dialog as a no-argument function. Calling it before the
 * fragment is attached throws, because it goes through requireActivity.
 */
package room.dialog

import androidx.fragment.app.Fragment
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.loadingDialog

internal class LoadingDialogProvider(
    private val fragment: Fragment
) : Function0<LoadingWeakReference> {
  override fun invoke(): LoadingWeakReference {
    return fragment.requireActivity().loadingDialog()
  }
}
