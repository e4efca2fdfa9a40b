/*
 * Shows a short toast through utilcode's ToastUtils; toast is a top-level shortcut.
 */
package com.star.cosmo.base.utils

object ToastUtils {
    fun showShort(msg: CharSequence?) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg)
    }
}

fun toast(msg: CharSequence?) = ToastUtils.showShort(msg)
