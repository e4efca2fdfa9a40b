/*
 * Forwards to utilcode's BarUtils to make the status bar transparent or to switch its icons
 * between light and dark.
 */
package com.star.cosmo.base.utils

import android.app.Activity

object BarUtils {
    fun transparentStatusBar(activity: Activity) {
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(activity)
    }

    fun setStatusBarLightMode(activity: Activity, isLightMode: Boolean) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, isLightMode)
    }
}
