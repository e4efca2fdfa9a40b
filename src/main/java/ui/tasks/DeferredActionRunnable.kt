/*
 * Runs one deferred action picked by the type code, and casts the target and payload to what that
 * action needs. Type 0 calls a list callback, type 1 hides the keyboard and then dismisses a
 * password dialog, and other types set a label image.
 */
package ui.tasks

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.dialog2.PasswordDialog
import com.star.cosmo.common.view.GenderLevelLabel
import com.star.cosmo.room.bean.DecorationBean

class DeferredActionRunnable(private val target: Any, private val type: Int, private val payload: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> (target as (List<String?>) -> Unit).invoke(payload as List<String?>)
            1 -> (target as PasswordDialog).let {
                val v = payload as View
                (it.context?.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
                it.dismiss()
            }
            else -> (target as GenderLevelLabel).setCustomLab((payload as DecorationBean.DecorationBeanItem?)?.goods_image)
        }
    }
}
