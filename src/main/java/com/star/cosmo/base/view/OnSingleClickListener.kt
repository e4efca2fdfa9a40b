/*
 * Wraps a click callback, dropping any click that comes within mDelayTime milliseconds of the last
 * accepted click.
 */
package com.star.cosmo.base.view

import android.view.View

class OnSingleClickListener(
    private val mDelayTime: Int = 500,
    private val mListener: (v: View) -> Unit
) : View.OnClickListener {
    private var mLastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // With 500, a click 300 ms after an accepted one is ignored, and because the time is not
        // updated here, the window runs from the last accepted click.
        if ((currentClickTime - mLastClickTime) < mDelayTime) return
        mLastClickTime = currentClickTime
        mListener(v)
    }
}
