package com.star.cosmo.common.router

/**
 * Route paths opened through jumpActivity.
 */
object RouterRouteUrl {
    const val MAIN_HOST_PAGE = "/module_main/PersonalHomePageActivity"
}
