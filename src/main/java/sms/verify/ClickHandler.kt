package sms.verify

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import com.valtedor.account.ui.verify.SmsVerifyActivity

/**
 * type selects the branch, and target must be of the class that branch casts to, or onClick throws
 * ClassCastException. (BottomBarView's mic button has its own BottomBarMicClickListener.)
 */
class ClickHandler(@JvmField val target: Any, @JvmField val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as SmsVerifyActivity).onBackPressed()

            }
            1 -> {
                // LoudSpeakerDialog
                (this.target as DialogFragment).dismiss()

            }
            // WalletActivity
            else -> (this.target as Activity).onBackPressed()

        }
    }

}
