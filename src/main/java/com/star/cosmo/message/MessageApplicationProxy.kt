/*
 * Application-lifecycle hook for the message module. onCreate stores the Application in
 * MessageContext and registers on the default EventBus. A LoginEvent then triggers IM and TRTC
 * login, and a LogoutEvent logs out of TUILogin. The start-up task and foreground hooks only log
 * or do nothing.
 */
package com.star.cosmo.message

import android.app.Application
import android.content.Context
import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.base.app.ApplicationLifecycle
import com.star.cosmo.base.utils.ForegroundBackgroundObserver
import com.star.cosmo.common.event.LoginEvent
import com.star.cosmo.common.event.LogoutEvent
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息模块的功能代理类
 * 负责IM的登录与登出
 */
class MessageApplicationProxy : ApplicationLifecycle, ForegroundBackgroundObserver {
    private val TAG = "MessageApplicationProxy"

    companion object {
        lateinit var sInstance: MessageApplicationProxy
    }

    override fun onAttachBaseContext(context: Context) {
    }

    override fun onCreate(application: Application) {
        // Must be set before any login, because ImAndTrtcLogin reads MessageContext.context and a
        // lateinit read before assignment throws.
        MessageContext.context = application
        EventBus.getDefault().register(this)
    }

    override fun onTerminate(application: Application) {
        // Without this, EventBus keeps a reference to this object.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 组件注册当前组件需要点前台展示任务
     */
    override fun initByFrontDesk(): List<() -> String> {
        Log.d(TAG, "initByFrontDesk")
        //这里可以把前台初始化的任务都摆列出来
        return mutableListOf()
    }

    override fun initByBackstage() {
        Log.d(TAG, "initByBackstage")
    }

    override fun foregroundBackgroundNotify(isForeground: Boolean) {
    }

    /**
     * ASYNC delivers on an EventBus background thread, so the login calls never block the posting
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onMessageEvent(message: LoginEvent) {
        LogUtils.d("onMessageEvent LoginEvent")
        ImAndTrtcLogin.loginImAndTrtc()
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onLogoutEvent(message: LogoutEvent) {
        // The logout result is ignored either way.
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: Int, errorMessage: String?) {
            }

        })
    }

}
