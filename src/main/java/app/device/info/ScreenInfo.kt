/*
 * Measures the display once, at construction, and stores its real pixel resolution as "WxH" and
 * its physical diagonal in inches in public fields; if anything fails, resolution stays null and
 * diagonalInches stays 0.0.
 */
package app.device.info

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import kotlin.math.sqrt

class ScreenInfo(val context: Context) {
    var resolution: String? = null
    var diagonalInches = 0.0

    init {
        try {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getRealMetrics(metrics)

            resolution = "${metrics.widthPixels}x${metrics.heightPixels}"

            // Pixels over dots per inch give inches per side; e.g. 1080 px at xdpi 400 is 2.7 in
            // and 2400 px at ydpi 400 is 6.0 in, so the diagonal is about 6.5795, rounded half-up
            // to 6.58.
            val xInches = metrics.widthPixels / metrics.xdpi
            val yInches = metrics.heightPixels / metrics.ydpi
            val diagonal = sqrt(xInches.toDouble().pow(2.0) + yInches.toDouble().pow(2.0))

            diagonalInches = BigDecimal(diagonal)
                .setScale(2, RoundingMode.HALF_UP)
                .toDouble()

        } catch (e: Exception) {
            // Values stay unset when the display metrics can't be read.
        }
    }
}
