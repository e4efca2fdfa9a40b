package com.star.cosmo.base.ktx

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Starts the app again from the splash screen, in a new task that replaces every open screen.
 */
fun Context.gotoLaunch() {
    ARouter.getInstance().build("/module_splash/SplashActivity")
        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .navigation(this)
}
