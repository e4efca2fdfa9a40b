package com.star.cosmo.common.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A CollapsingToolbarLayout that tells a listener when its scrim shows or hides (the bar collapsed
 * or expanded), so a screen can recolour its toolbar.
 */
class XCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsingToolbarLayout(context, attrs) {

    fun interface OnScrimsListener {
        fun onScrimsChanged(shown: Boolean)
    }

    private var mListener: OnScrimsListener? = null

    private var scrimsShown = false

    fun setMListener(listener: OnScrimsListener?) {
        mListener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (scrimsShown != shown) {
            scrimsShown = shown
            mListener?.onScrimsChanged(shown)
        }
    }
}
