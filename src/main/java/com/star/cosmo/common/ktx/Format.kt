@file:JvmName("FormatKt")

package com.star.cosmo.common.ktx

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/** Thousands shown as k: 1234 gives "1.2k". */
fun Int.formatNumber2K(): String = if (this < 1000) toString() else String.format("%.1fk", this / 1000.0)

@JvmName("formatNumber2KOf")
fun formatNumber2K(number: Int): String = number.formatNumber2K()

/** Tens of thousands shown as w: 12345 gives "1.2w". */
fun Int.formatNumber2W(): String = if (this < 10000) toString() else String.format("%.1fw", this / 10000.0)

/** How long ago a time in seconds was: "5 分钟前". */
fun Long.timestampToTime(): String {
    val seconds = maxOf(0L, System.currentTimeMillis() / 1000 - this)
    return when {
        seconds < 60 -> "$seconds 秒前"
        seconds < 3600 -> "${seconds / 60} 分钟前"
        seconds < 86400 -> "${seconds / 3600} 小时前"
        seconds < 86400 * 30 -> "${seconds / 86400} 天前"
        seconds < 86400 * 365 -> "${seconds / (86400 * 30)} 月前"
        else -> "${seconds / (86400 * 365)} 年前"
    }
}

/** Opens the screen of a route with the given extras. */
fun Context.jumpActivity(activityPath: String, bundle: Bundle? = null) {
    ARouter.getInstance().build(activityPath).with(bundle).navigation(this)
}
