@file:JvmName("CommonKt")

package com.star.cosmo.common.ktx

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.constant.RouteUrl

/**
 * Where a banner or notice leads: type_id 1 opens url in the web page; params carries a number
 * for the in-room activities.
 */
data class Navi(
    val type_id: Int,
    val url: String?,
    val params: String?
)

/** Follows a banner's or notice's navi from the given screen. */
fun byNavi(navi: Navi, activity: Activity) {
    if (navi.type_id == 1) {
        ARouter.getInstance().build(RouteUrl.Web.webActivity).withString("url", navi.url).navigation(activity)
    }
}

@JvmName("byNaviFrom")
fun Navi.byNavi(activity: Activity) = byNavi(this, activity)
