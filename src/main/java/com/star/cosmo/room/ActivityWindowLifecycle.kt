/*
 * Adds a draggable floating room window to each resumed activity other than room, login and splash
 * screens, and tears everything down when a room screen starts or the room is exited. A single
 * instance made by with() registers itself for activity lifecycle callbacks on construction, and
 * map records which activity instances already have a window. recycleAll() releases that instance,
 * which unregisters the callbacks, recycles every EasyWindow on the UI thread and clears map, and
 * then drops it, so no further windows appear until with() is called again.
 */
package com.star.cosmo.room

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.star.cosmo.common.helper.EnterRoomHelper
import com.star.cosmo.common.view.floatview.EasyWindow
import com.star.cosmo.common.view.floatview.draggable.SpringDraggable
import com.star.cosmo.room.ui.roombase.RoomCommonActivity
import com.star.cosmo.room.utils.RoomManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.blankj.utilcode.util.LogUtils

/**
 * 在非房间页、登录页和启动页之外的页面展示房间悬浮窗
 */
class ActivityWindowLifecycle(val application: Application) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Keyed by Activity.hashCode(); only the presence of a key matters, since the stored value is
     * always true.
     */
    var map: MutableMap<Int, Boolean> = mutableMapOf()

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        map.remove(activity.hashCode())
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        if (activity is RoomCommonActivity) recycleAll()
    }

    override fun onActivityResumed(activity: Activity) {
        val activityName = activity.javaClass.simpleName
        if (activity is RoomCommonActivity ||
            activityName == "LoginActivity" ||
            activityName == "SplashActivity"
        ) return
        // Each activity instance gets the floating view once; its entry goes when it is destroyed
        // (or all by release()), so later resumes do not add a second window.
        if (map[activity.hashCode()] == null) {
            showFloatingView(activity)
            map[activity.hashCode()] = true
        }
    }

    /**
     * 展示房间的悬浮窗
     */
    private fun showFloatingView(activity: Activity) {
        Log.i(TAG, "showFloatingView $activity")
        val mContext = activity

        TRTCVoiceRoom.sharedInstance(mContext).voiceRoomTRTCService.releaseCallBack()

        val floatView = LayoutInflater.from(mContext)
            .inflate(com.star.cosmo.common.R.layout.common_float_view, null, false).apply {
                val imageView = findViewById<ImageView>(com.star.cosmo.room.R.id.iv_img)
                // The cover is read from RoomManager once, when the view is inflated, so the image
                // is not refreshed if the room info changes later.
                val roomInfo = RoomManager.getInstance().roomInfo
                //设置封面
                val getCoverPath = roomInfo.cover_path
                imageView.load(getCoverPath)
            }

        // The window sits at the bottom end of the screen, is pushed up by a Y offset of 200, and
        // can be dragged.
        EasyWindow
            .with(mContext)
            .setContentView(floatView)
            .setAnimStyle(com.star.cosmo.common.R.style.CommonIOSAnimStyle) // 设置弹出动画
            .setGravity(Gravity.END or Gravity.BOTTOM)
            .setYOffset(200)
            .setDraggable(SpringDraggable(0))
            .setOnClickListener(com.star.cosmo.common.R.id.iv_close, EasyWindow.OnClickListener<View> { _, _ ->
                //退出房间
                exitRoom()
            })
            .setOnClickListener(com.star.cosmo.common.R.id.ll_layout, EasyWindow.OnClickListener<View> { _, _ ->
                //跳转到房间
                ARouter.getInstance().build("/module_room/RoomCommonActivity")
                    .withInt("extraRoomId", RoomManager.getInstance().selfStatus.lastEnterRoomId)
                    .navigation()
            }).show()
    }

    fun exitRoom(){
        EnterRoomHelper.getInstance().exitLastRoom {
            // Only the exact result "success" triggers teardown; any other result leaves
            // RoomManager and the floating windows as they are.
            if(it=="success"){
                LogUtils.e(it)
                RoomManager.getInstance().release()
                // This goes through the companion, so the singleton (normally this object) is
                // released and cleared.
                ActivityWindowLifecycle.recycleAll()
            }
        }
    }

    fun release() {
        application.unregisterActivityLifecycleCallbacks(this)
        // The recycle is posted to the UI thread so that callers on any thread can use release().
        ThreadUtils.runOnUiThread { EasyWindow.recycleAll() }
        map.clear()
    }

    companion object {

        const val TAG = "ActivityWindowLifecycle"

        @Volatile
        private var instance: ActivityWindowLifecycle? = null

        @Synchronized
        fun with(application: Application): ActivityWindowLifecycle {
            if (null == instance) {
                instance = ActivityWindowLifecycle(application)
            }
            return instance!!
        }

        /**
         * 回收销毁
         */
        fun recycleAll() {
            instance?.release()
            instance = null
        }
    }

}
