package music

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Takes every touch, so the progress bar only shows the playing position and cannot be dragged. */
class ProgressTouchBlocker : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
