package com.star.cosmo.base.utils

import android.app.Activity
import java.util.Stack

/**
 * The activities that are alive, oldest first; BaseApplication adds each when it is created and
 * removes it when it is destroyed.
 */
object ActivityStackManager {
    val activityStack = Stack<Activity>()

    fun addActivityToStack(activity: Activity) {
        activityStack.push(activity)
    }

    fun popActivityToStack(activity: Activity) {
        activityStack.remove(activity)
    }
}
