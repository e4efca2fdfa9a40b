/*
 * Adds common headers to every request: device ID (only after privacy consent), app version,
 * platform and a Unix timestamp in seconds. When a user is logged in, it also sets the session
 * token and watches for 401 or 403 replies, which trigger logout and a return to the launch screen
 * on the main thread.
 */
package com.star.cosmo.common.net

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.star.cosmo.base.ktx.gotoLaunch
import com.star.cosmo.common.manager.UserSessionManager
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

class CommonHeaderInterceptor : Interceptor {
    private val TAG = "CommonHeaderInterceptor"
    private val mmkv: MMKV by lazy {
        MMKV.mmkvWithID("mmkv.config")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // Consent is read from the "mmkv.privacy" flag on each request, so agreeing takes effect
        // on the next call.
        val agreePrivacy = mmkv.decodeBool("mmkv.privacy", false)
        if (agreePrivacy) {
            val deviceId = DeviceUtils.getUniqueDeviceId()
            requestBuilder.addHeader("deviceID", deviceId)
        }
        val newRequest = requestBuilder
            .addHeader("cosmo-app-version", AppUtils.getAppVersionName())
            .addHeader("cosmo-device-system", "Android")
            .addHeader(
                "cosmo-unix-timestamp",
                (System.currentTimeMillis() / 1000).toString()
            )
            .build()

        if (!UserSessionManager.instance.isLogin) {
            return chain.proceed(newRequest)
        }

        val userInfo = UserSessionManager.instance.userInfo

        // When isLogin is true, userInfo and its token must be non-null; the !! throws otherwise.
        // header() replaces any existing cosmo-token value.
        val newRequest2 = newRequest.newBuilder()
            .header("cosmo-token", userInfo!!.token!!)
            .method(request.method, request.body)
            .build()

        val response = chain.proceed(newRequest2)

        if (response.code == 401 || response.code == 403) {
            // Interceptors run on OkHttp threads, so the UI work is posted to the main handler;
            // the response is still returned to the caller.
            ThreadUtils.getMainHandler().post {
                val topActivity = ActivityUtils.getTopActivity()
                if (topActivity != null) {
                    UserSessionManager.instance.logout()
                    topActivity.gotoLaunch()
                }
            }
        }
        return response

    }
}
