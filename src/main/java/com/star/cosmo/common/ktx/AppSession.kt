@file:JvmName("AppSessionKt")

package com.star.cosmo.common.ktx

import com.star.cosmo.common.constant.NetBaseUrlConstant

/** True when the app talks to any server but the production one (the key_url setting). */
fun isDebug(): Boolean = NetBaseUrlConstant.MAIN_URL != NetBaseUrlConstant.PRODUCTION

fun isDebugEnv(): Boolean = isDebug()

val isDebug: Boolean
    @JvmName("isDebugValue") get() = isDebug()
