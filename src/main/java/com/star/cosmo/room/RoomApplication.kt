/*
 * Hooks the room module into application startup: onCreate prepares RoomManager, subscribes to
 * EventBus for logout and installs a crash handler, and background init loads decoration data.
 * Logout and crashes share one teardown: request exit from the last room, release RoomManager and
 * recycle the floating window singleton. After that, the crash handler passes the error to the
 * previous default handler or kills the process.
 */
package com.star.cosmo.room

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.base.app.ApplicationLifecycle
import com.star.cosmo.base.ktx.gotoLaunch
import com.star.cosmo.common.event.LogoutEvent
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import com.star.cosmo.room.utils.DecorationManager
import com.star.cosmo.room.utils.RoomManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomApplication : ApplicationLifecycle {

    class UncaughtExceptionHandler : Thread.UncaughtExceptionHandler {
        /**
         * This is captured when the handler is constructed in onCreate, so it holds whatever
         * default handler was set before this one.
         */
        private val previousHandler: Thread.UncaughtExceptionHandler? =
            Thread.getDefaultUncaughtExceptionHandler()

        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            //获取顶层Activity
            val topActivity = ActivityUtils.getTopActivity()
            // This runs on every crash, whatever screen is on top, and before any room cleanup.
            topActivity.gotoLaunch()
            if (topActivity is RoomCommonActivity) {
                //崩溃。退出房间 停止SDK
                EnterRoomHelper.getInstance().exitLastRoom {
                    LogUtils.i("uncaughtException exit ", it)
                }.apply {
                    RoomManager.getInstance().release()
                    ActivityWindowLifecycle.recycleAll()
                    topActivity.finish()
                }
            }
            LogUtils.e("UncaughtException", topActivity.toString(), throwable.message, throwable)
            val previous = previousHandler
            // Skipping itself avoids endless recursion if this handler was the previous default.
            if (previous != null && previous !== this) {
                previous.uncaughtException(thread, throwable)
            } else {
                android.os.Process.killProcess(android.os.Process.myPid())
            }
        }
    }

    override fun onCreate(application: Application) {
        RoomManager.getInstance()

        // 注册EventBus
        EventBus.getDefault().register(this@RoomApplication)

        // 使用自定义的处理器处理未捕获的异常
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionHandler())
    }

    /**
     * 退出登录的时候
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(message: LogoutEvent) {
        // Teardown does not wait for the exit callback; release and recycle run right after the
        // exit request.
        LogUtils.i("Exit room")
        //离开房间
        EnterRoomHelper.getInstance().exitLastRoom {
            LogUtils.i("onLogoutEvent offline", it)
        }
        //关闭房间
        RoomManager.getInstance().release()
        //部分页面回收销毁
        ActivityWindowLifecycle.recycleAll()
    }

    override fun onTerminate(application: Application) {
        EventBus.getDefault().unregister(this@RoomApplication)
    }

    override fun initByFrontDesk(): MutableList<() -> String> {
        return mutableListOf()
    }

    override fun initByBackstage() {
        DecorationManager.getInstance().initData()
    }

    override fun onAttachBaseContext(context: Context) {

    }
}
