/*
 * Draws the text through a horizontal gradient shader set on its paint, rebuilt on each size
 * change.
 */
package com.star.cosmo.common.view.gradienttext

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text drawn with a left-to-right gold gradient (the selected noble tab).
 */
class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from x 0 to the current width, and CLAMP repeats the edge colours past
        // it.
        paint.shader = LinearGradient(0f, 0f, w.toFloat(), 0f, 0xFFFFE8A3.toInt(), 0xFFD4A04C.toInt(), Shader.TileMode.CLAMP)
    }
}
