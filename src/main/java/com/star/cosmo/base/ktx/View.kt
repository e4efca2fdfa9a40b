package com.star.cosmo.base.ktx

import android.view.View
import com.star.cosmo.base.view.OnSingleClickListener

/**
 * Whether the view shows; false hides it without keeping its space (GONE).
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/**
 * The view's id, or a newly generated one when it has none.
 */
val View.viewId: Int
    get() {
        if (id == View.NO_ID) id = View.generateViewId()
        return id
    }

/**
 * Click listener that drops clicks coming less than [delayTime] ms after the last one it passed.
 */
fun View.setOnSingleClickListener(delayTime: Int = 500, listener: (v: View) -> Unit) {
    setOnClickListener(OnSingleClickListener(delayTime, listener))
}
