/*
 * Hooks the common module into the app lifecycle. onCreate keeps this instance and the application
 * and opens CommonDataBase, and onTerminate closes it. initByBackstage fetches the third-party
 * settings on a background coroutine into the shared thirdPartyConfig. The fetch uses the
 * application stored in onCreate, so onCreate must run first.
 */
package com.star.cosmo.common

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.base.app.ApplicationLifecycle
import com.star.cosmo.common.cos.ThirdPartyConfig
import com.star.cosmo.common.db.CommonDataBase
import com.star.cosmo.common.di.ApplicationComponentProvider
import com.star.cosmo.common.helper.ResponseCodeEnum
import com.star.cosmo.common.net.CommonApiService
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The common module's start hook: keeps the local database and loads the upload and IM settings
 * (v1/sts/getCfg) that the COS and IM code read from thirdPartyConfig.
 */
class CommonApplicationProxy : ApplicationLifecycle {

    lateinit var dataBase: CommonDataBase
    private lateinit var application: Application

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var mCommonApplicationProxy: CommonApplicationProxy

        /** Null until the settings have been loaded. */
        @JvmField
        var thirdPartyConfig: ThirdPartyConfig? = null

        @JvmStatic
        fun getThirdPartyConfig(): ThirdPartyConfig? = thirdPartyConfig
    }

    override fun onAttachBaseContext(context: Context) {
    }

    override fun onCreate(application: Application) {
        mCommonApplicationProxy = this
        this.application = application
        dataBase = CommonDataBase(application)
    }

    override fun onTerminate(application: Application) {
        dataBase.close()
    }

    /**
     * No front-desk tasks: an empty list.
     */
    override fun initByFrontDesk(): List<() -> String> = mutableListOf()

    override fun initByBackstage() {
        // The request runs on the IO dispatcher, off the main thread, in a scope tied to no
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val api = EntryPointAccessors.fromApplication(application, ApplicationComponentProvider::class.java)
                    .retrofit.create(CommonApiService::class.java)
                val response = api.getCfg()
                // Any other code leaves thirdPartyConfig as it was, which is null if no load has
                // succeeded.
                if (response.code == ResponseCodeEnum.SUCCESS.code) {
                    thirdPartyConfig = response.data
                }
            } catch (e: Exception) {
                // Failures are only logged and never rethrown, so startup goes on without the
                // settings.
                LogUtils.e(e)
            }
        }
    }
}
