/*
 * Restyles one tab title on selection changes only; swipe progress between tabs does not affect
 * it.
 */
package decoration

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/** A decoration tab's title: white and bold while its page is selected, grey otherwise. */
class PagerTitleChangeListener(private val title: TextView) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
        title.setTextColor(Color.WHITE)
        title.typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        // The alpha is 0x99 of 255, so this is white at about 60 percent opacity.
        title.setTextColor(Color.parseColor("#99FFFFFF"))
        title.typeface = Typeface.DEFAULT
    }

    /**
     * Left empty, like onEnter, so the title switches style at once instead of blending during a
     * swipe.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }
}
