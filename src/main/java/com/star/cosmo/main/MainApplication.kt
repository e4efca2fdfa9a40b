/*
 * Implements the ApplicationLifecycle callbacks for the main module with empty bodies, so
 * attaching, creating, terminating and background initialization do nothing.
 */
package com.star.cosmo.main

import android.app.Application
import android.content.Context
import com.star.cosmo.base.app.ApplicationLifecycle

class MainApplication : ApplicationLifecycle{
    override fun onAttachBaseContext(context: Context) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTerminate(application: Application) {
    }

    /**
     * Returns a new empty list, so no front-desk initialization tasks are registered.
     */
    override fun initByFrontDesk(): MutableList<() -> String> {
        return mutableListOf(
        )
    }

    override fun initByBackstage() {
    }
}
