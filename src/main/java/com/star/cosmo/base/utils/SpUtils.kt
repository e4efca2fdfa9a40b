package com.star.cosmo.base.utils

import com.blankj.utilcode.util.SPUtils

/**
 * The app's shared preferences (the default file).
 */
object SpUtils {
    fun getString(key: String, defaultValue: String = ""): String =
        SPUtils.getInstance().getString(key, defaultValue)

    fun putString(key: String, value: String) {
        SPUtils.getInstance().put(key, value)
    }
}
