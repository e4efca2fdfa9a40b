package com.star.cosmo.base.app

import android.app.Application
import android.content.Context

/**
 * A module's start hooks. BaseApplication finds every implementation listed in
 * META-INF/services/com.star.cosmo.base.app.ApplicationLifecycle and calls them in this order:
 * onAttachBaseContext, onCreate, the tasks of initByFrontDesk (main thread), initByBackstage (a
 * background thread); onTerminate at the end.
 */
interface ApplicationLifecycle {

    fun onAttachBaseContext(context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    /**
     * Start tasks that must run on the main thread before the first screen; each returns a line for
     * the start log.
     */
    fun initByFrontDesk(): List<() -> String>

    fun initByBackstage()
}
