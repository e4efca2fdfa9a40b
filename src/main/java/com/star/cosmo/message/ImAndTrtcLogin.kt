/*
 * Logs the current session user into Tencent IM through TUILogin and into the TRTC voice room.
 * Both logins use the session's user id and userSig, and pick the dev or online app id by the
 * debug flag. IM login also registers a listener that logs out and returns to launch when the
 * account is kicked offline. Some IM error codes clear the stored user info and return to launch;
 * every IM error shows a toast.
 */
package com.star.cosmo.message

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.base.ktx.gotoLaunch
import com.star.cosmo.common.CommonApplicationProxy
import com.star.cosmo.common.constant.NetBaseUrlConstant
import com.star.cosmo.common.ktx.isDebug
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.manager.UserSessionManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.util.ToastUtil

object ImAndTrtcLogin {
    const val TAG = "ImAndTrtcLogin"

    /**
     * Kept as one object so the remove-then-add in initIMSDK always matches the same instance.
     */
    private val kickedOfflineListener = object : V2TIMSDKListener() {
        override fun onKickedOffline() {
            UserSessionManager.getInstance().logout()
            BaseApplication.context.gotoLaunch()
        }
    }

    /**
     * Runs IM first, then TRTC. TRTC login still runs when initIMSDK returns early.
     */
    fun loginImAndTrtc() {
        initIMSDK()
        loginTRTC()
    }

    /**
     * 登录IM
     */
    fun initIMSDK() {
        val loginUserInfoBean = UserSessionManager.getInstance().userInfo
        var userSig = ""
        var userIdL = ""
        loginUserInfoBean?.let { it ->
            userIdL = it.userInfo?.user_id.toString()
            it.userSig?.let { it ->
                userSig = it
            }
        }
        // With no session user info, userIdL stays empty. With no userSig, userSig stays empty.
        // Either way nothing is logged in and no listener is registered.
        if (StringUtils.isEmpty(userIdL) || StringUtils.isEmpty(userSig)) {
            return
        }
        Log.d(TAG, "initIMSDK userIdL:$userIdL")
        // The !! throws if the third-party config is null.
        var appid : Int = if (isDebug()){
            CommonApplicationProxy.getThirdPartyConfig()!!.im.dev.appid
        } else {
            CommonApplicationProxy.getThirdPartyConfig()!!.im.online.appid
        }

        LogUtils.e("appId:$appid,url:${NetBaseUrlConstant.MAIN_URL}")
        TUILogin.login(
            MessageContext.context,
            appid,
            userIdL,
            userSig,
            object : TUICallback() {
                override fun onSuccess() {
                    Log.i(TAG, "initIMSDK onSuccess")
                }

                override fun onError(code: Int, desc: String) {
                    Log.i(TAG, "initIMSDK onError $code $desc")
                    when (code) {
                        // Only these codes end the session; any other code only logs and toasts.
                        6206, 6208, 70001, 70009, 70013 -> {
                            UserSessionManager.getInstance().clearUserInfo()
                            MessageContext.context.gotoLaunch()
                        }
                    }
                    // The toast is posted to the main looper so it is shown on the UI thread,
                    // whichever thread runs the callback.
                    Handler(Looper.getMainLooper()!!).post {
                        ToastUtil.toastLongMessage("login fail, errCode = $code, errInfo = $desc")
                    }
                }
            })
        // A single listener stays registered across calls. Being kicked offline logs out and
        // returns to launch.
        V2TIMManager.getInstance().removeIMSDKListener(kickedOfflineListener)
        V2TIMManager.getInstance().addIMSDKListener(kickedOfflineListener)
    }

    /**
     * 登录语音房
     */
    fun loginTRTC() {
        val loginUserInfoBean = UserSessionManager.getInstance().userInfo
        LogUtils.d("start login TRTC ${loginUserInfoBean?.userInfo?.toJson()}")
        var userId = loginUserInfoBean?.userInfo?.user_id.toString()
        // An absent userSig becomes empty and login is still attempted; the result is only logged.
        var userSig = loginUserInfoBean?.userSig ?: ""
        val appid = if (isDebug()){
            CommonApplicationProxy.getThirdPartyConfig()!!.im.dev.appid
        } else {
            CommonApplicationProxy.getThirdPartyConfig()!!.im.online.appid
        }
        Log.d(TAG, "init trtc:$userId")
        // Uses the application context, so the shared voice room does not hold an activity.
        TRTCVoiceRoom.sharedInstance(BaseApplication.context)
            .login(
                appid,
                userId,
                userSig,
            ) { code, msg -> LogUtils.d(code, msg) }
    }
}
