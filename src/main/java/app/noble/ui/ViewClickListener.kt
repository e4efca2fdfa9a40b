/*
 * Dispatches a single click listener class by type, casting target to the class each case needs.
 * Type 0 reveals the redeem layout on a NobleActivity, type 1 confirms an OpenNobleConfirmDialog
 * with "composes", and type 2 sends back on a RealNameActivity. Any other type acts on a
 * PersonalInfoDialog: it either opens a report page or a more menu. A target that does not match
 * its type throws ClassCastException on click.
 */
package app.noble.ui

import android.view.View

import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.business.ui.noble.NobleActivity
import com.star.cosmo.mine.ui.settings.RealNameActivity
import com.star.cosmo.room.view.MoreAttachPopup

import binding.ActivityNobleBinding
import app.config.WebUrls
import confirm.OpenNobleConfirmDialog
import room.dialog.PersonalInfoDialog
import helper.MoreAttachCallback
import router.Router
import com.star.cosmo.room.utils.RoomManager

class ViewClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val binding = (target as NobleActivity).cachedBinding as ActivityNobleBinding
                binding.grabRedeemConstraintLayout.visibility = View.VISIBLE
            }

            1 -> {
                val dialog = target as OpenNobleConfirmDialog
                // A null callback makes the click do nothing.
                dialog.callback?.confirm("composes")
            }

            2 -> {
                (target as RealNameActivity).onBackPressed()
            }

            else -> {
                val dialog = (target as PersonalInfoDialog)
                //举报用户
                if (!RoomManager.getInstance().isRoomOwner() && !RoomManager.getInstance().isAdmin) {
                    // For a seat user id of 42, the url becomes reportUsersUrl followed by
                    // ?reportId=42&type=1.
                    val intent = Router.build("/module_web/WebActivity")
                        .withString(
                            "url",
                            WebUrls.reportUsersUrl + "?reportId=${dialog.seat.userId}&type=1"
                        )
                    intent.navigation(dialog.requireContext())
                } else {
                    val ip = dialog.binding
                    val moreIcon = ip.ivMore
                    val xPopup = MoreAttachPopup(dialog.requireContext())
                    dialog.context
                    // The popup is configured through a hand-built PopupInfo before it is shown,
                    // with the more icon passed in as one of its fields.
                    val popupInfo = PopupInfo()
                    popupInfo.r = false
                    popupInfo.f = moreIcon
                    popupInfo.p = false
                    xPopup.popupInfo = popupInfo
                    // The result of show is cast back to MoreAttachPopup, and the callback is
                    // given both the popup and the dialog.
                    val popup = xPopup.show() as MoreAttachPopup
                    popup.setCallback(MoreAttachCallback(popup, dialog))
                }
            }
        }
    }

}
