package com.star.cosmo.base.ktx

import androidx.fragment.app.Fragment

/**
 * dp to whole pixels at the fragment's screen density.
 */
fun Fragment.dp2px(dpValue: Float): Int = (dpValue * resources.displayMetrics.density + 0.5f).toInt()
