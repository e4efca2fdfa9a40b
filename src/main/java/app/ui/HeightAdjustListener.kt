/*
 * On every global layout, sets resizeView's height to the given value truncated to whole pixels;
 * the view's params must be LinearLayout ones.
 */
package app.ui

import com.valtedor.account.databinding.InitViewBinding
import android.view.ViewTreeObserver
import android.widget.LinearLayout

class HeightAdjustListener(val binding: InitViewBinding, val height: Double) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val view = binding.resizeView
        val params = (view.layoutParams as LinearLayout.LayoutParams).apply { height = this@HeightAdjustListener.height.toInt() }
        view.layoutParams = params
    }
}
