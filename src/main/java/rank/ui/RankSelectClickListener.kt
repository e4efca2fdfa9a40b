/*
 * A click opens a RankSelectAttachPopup anchored to the binding's anchorView. The popup's callback
 * is then set to a BannerAndRankListener, which holds the popup, the binding and the fragment.
 */
package rank.ui

import android.view.View
import app.relation.BannerAndRankListener
import app.room.databinding.RankCharmPageBinding
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.view.RankSelectAttachPopup

internal class RankSelectClickListener(val fragment: SelectRankFragment, val item: RankCharmPageBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        // The popup is built from the fragment's context, so the fragment must be attached when
        // the click arrives.
        val popup = RankSelectAttachPopup(fragment.requireContext())
        popup.popupInfo = PopupInfo().apply {
            this.r = false
            this.f = item.anchorView
            this.p = true
            }
        // show() hands back the same popup instance
        popup.show() as RankSelectAttachPopup

        // The callback is attached after show() is called.
        popup.setCallback(BannerAndRankListener(popup, item, fragment))
    }
}
