/*
 * Does the same job as RankSelectClickListener, but for RankListFragment2. On a click it opens an
 * anchored RankSelectAttachPopup and attaches a RankSelectListener to it.
 */
package rank.ui

import android.view.View
import app.room.databinding.RankCharmPageBinding
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.view.RankSelectAttachPopup

internal class RankSelectFragmentClickListener(
    val fragment: RankListFragment2,
    val item: RankCharmPageBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        // requireContext() throws if the fragment is not attached when the click arrives.
        val popup = RankSelectAttachPopup(fragment.requireContext())
        popup.popupInfo = PopupInfo().apply {
            this.r = false
            this.f = item.anchorView
            this.p = true
        }
        // show() hands back the same popup instance
        popup.show() as RankSelectAttachPopup

        // The callback is attached after show() is called.
        popup.setCallback(RankSelectListener(popup, item, fragment))
    }
}
