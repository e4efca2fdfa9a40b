package com.star.cosmo.base.utils

/**
 * Implemented by a module (an ApplicationLifecycle) that wants to know when the app comes to the
 * foreground (its first activity starts) or goes to the background (its last one stops).
 */
interface ForegroundBackgroundObserver {
    fun foregroundBackgroundNotify(isForeground: Boolean)
}
