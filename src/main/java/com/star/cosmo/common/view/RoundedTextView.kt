/*
 * A text view whose background is a GradientDrawable built from the styled colour and corner
 * radius. Both can later be changed in place on that drawable.
 */
package com.star.cosmo.common.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.renbetia.melody.R

class RoundedTextView
    constructor(context: Context?, attrs: AttributeSet?)
    : AppCompatTextView(context!!, attrs) {
    init {
        // Without attrs the background is not replaced, so the setters below need a
        // GradientDrawable background to be set some other way.
        if (attrs != null) {
            // Indexes 0 and 1 follow the attribute order of R.styleable.RoundedTextView. The
            // defaults are opaque white and a radius of 0.
            val typedArray: TypedArray = this.context.obtainStyledAttributes(attrs, R.styleable.RoundedTextView)
            val backgroundColor: Int = typedArray.getColor(0, 0XFFFFFFFF.toInt())
            val cornerRadius: Float = typedArray.getDimension(1, 0f)
            val drawable = GradientDrawable()
            drawable.setColor(backgroundColor)
            drawable.cornerRadius = cornerRadius
            background = drawable
            typedArray.recycle()
        }
    }
    // Recolours the existing drawable instead of replacing it, which keeps the corner radius.
    override fun setBackgroundColor(color: Int) {
        val drawable: GradientDrawable = background as GradientDrawable
        drawable.setColor(color)
    }
    fun setCornerRadius(radius: Float) {
        val drawable: GradientDrawable = background as GradientDrawable
        drawable.cornerRadius = radius
    }
}
