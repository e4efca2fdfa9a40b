/*
 * Invoking this builds a loading dialog from the fragment's current activity.
 */
package room.dialog

import com.star.cosmo.common.ktx.loadingDialog

class LoadingDialogLambda internal constructor(private val f: LoadingFragment) :
  () -> Any? {
  override fun invoke(): Any? {
    return f.requireActivity().loadingDialog()
  }
}
