package image

import android.view.View
import com.blankj.utilcode.util.ClickUtils

/**
 * Widens a small icon's touch area by expandSize pixels on each side (the coin purchase sheet's
 * edit and quick-count icons, 30 dp), through utilcode's ClickUtils.
 */
fun load(expandSize: Int, view: View) = ClickUtils.expandClickArea(view, expandSize)
