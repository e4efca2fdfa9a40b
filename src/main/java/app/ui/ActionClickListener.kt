/*
 * One click listener serves several screens: action picks what a click does and which type target
 * is cast to, so a wrong pairing throws ClassCastException. Actions 0 and 3 go back, 1 hides the
 * noble overlay, 2 confirms a ConfirmDialog, and any other value replaces an InputMessageDialog
 * with a LoudSpeakerDialog.
 */
package app.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.dialog2.ConfirmDialog
import binding.NobleBinding
import com.blankj.utilcode.util.ActivityUtils
import com.valtedor.account.ui.account.ChangeMobileActivity
import com.star.cosmo.business.ui.noble.NobleActivity
import com.star.cosmo.mine.ui.settings.RealNameAuthenticationActivity
import com.star.cosmo.room.ui.dialog.InputMessageDialog
import room.dialog.LoudSpeakerDialog

class ActionClickListener(val target: LifecycleOwner, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> (target as ChangeMobileActivity).onBackPressed()
            1 -> ((target as NobleActivity).binding as NobleBinding).overlayView.visibility = View.GONE
            2 -> (target as ConfirmDialog).listener?.confirm("decomposes")
            3 -> (target as RealNameAuthenticationActivity).onBackPressed()
            else -> {
                val dialog = target as InputMessageDialog
                val speakerDialog = LoudSpeakerDialog(dialog.loudSpeakerData)
                // The loudspeaker dialog is shown on the top activity's fragment manager before
                // the input dialog is dismissed.
                val activity = ActivityUtils.getTopActivity()
                speakerDialog.show((activity as FragmentActivity).supportFragmentManager, speakerDialog.tag)
                dialog.dismiss()
            }
        }
    }
}
