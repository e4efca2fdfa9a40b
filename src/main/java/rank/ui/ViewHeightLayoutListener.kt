/*
 * On each global layout pass, sets the content view's height to the given total minus the header's
 * current height, then makes the header visible.
 */
package rank.ui

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.room.databinding.GuardPageBinding

internal class ViewHeightLayoutListener(val binding: GuardPageBinding, val height: Double) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val contentView = binding.contentView

        // The cast requires the content view's parent to be a LinearLayout.
        val layoutParams = contentView.layoutParams as LinearLayout.LayoutParams

        val headerView = binding.headerView

        // The height is read after layout, so the header's measured size is used.
        val headerHeight = headerView.height.toDouble()

        // The content takes the height left over below the header
        layoutParams.height = (height - headerHeight).toInt()

        contentView.layoutParams = layoutParams

        headerView.visibility = View.VISIBLE
    }
}
