package com.star.cosmo.base.utils

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

class AndroidBugFixUtils {
    /**
     * Lets the input method manager drop the views of a finished activity it still holds.
     */
    fun fixSoftInputLeaks(activity: Activity) {
        KeyboardUtils.fixSoftInputLeaks(activity)
    }
}
