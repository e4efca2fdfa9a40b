/*
 * Moves the current user between voice rooms: it asks for microphone permission, checks the target
 * room with the server, leaves the previous room, then calls the enter endpoint and records the
 * result. One shared instance keeps two pieces of state, lastRoomInfo and isRoomOwner, and these
 * decide whether a new room may be entered or the old one left. Each enter path runs exitLastRoom
 * before it stores new state, because exitLastRoom clears that state through resetStatus. Network
 * calls go through CommonApiService with JSON bodies built by body. Results are reported as
 * strings, and "success" marks the good path.
 */
package com.star.cosmo.common.helper

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.permissionx.guolindev.PermissionX
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.base.utils.ToastUtils
import com.star.cosmo.base.utils.sendEvent
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.common.di.ApplicationComponentProvider
import com.star.cosmo.common.dialog.CommonPasswordDialog
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.common.net.CommonApiService
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Retrofit

class EnterRoomHelper {


    companion object {
        /**
         * Lazy singleton with double-checked locking. The volatile read avoids taking the lock
         * once the instance exists, and the second null check inside synchronized stops two
         * threads that both saw null from building two instances.
         */
        @Volatile
        private var INSTANCE: EnterRoomHelper? = null

        @JvmStatic
        fun getInstance(): EnterRoomHelper {
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: EnterRoomHelper()
                INSTANCE = instance
                instance
            }
        }
    }

    /**
     * The Hilt entry point lets this non-injected class pull the application-scoped Retrofit. It
     * is resolved when the singleton is first built, so it needs BaseApplication.context at that
     * moment.
     */
    private val entryPoint = EntryPointAccessors.fromApplication(
        BaseApplication.context,
        ApplicationComponentProvider::class.java
    )
    val retrofit: Retrofit = entryPoint.retrofit

    internal val apiService = retrofit.create(CommonApiService::class.java)


    /**
     * Set to true after an enter flow succeeds for a room the current user owns, and cleared by
     * resetStatus. exitLastRoom reads it to decide whether a full TRTC and server exit is done.
     */
    internal var isRoomOwner = false
    /**
     * Holds the room data from the last successful enter call; null means no room is tracked.
     * canEnterRoom, canExitRoom and exitLastRoom all branch on it.
     */
    internal var lastRoomInfo: RoomInfoBean? = null

    /**
     * The callback gets an empty string on code 200. Otherwise it gets the server message or the
     * exception message with " error" appended. exitLastRoom treats the empty string as success.
     * The callback runs on an IO thread.
     */
    fun exitRoom(roomId: Int, callback: ((String) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = JSONObject()
                json.put("room_id", roomId)
                val response = apiService.exitRoom(body(json))
                if (response.code == 200) {
                    callback?.invoke("")
                } else {
                    callback?.invoke("${response.msg} error")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.invoke("${e.message} error")
                LogUtils.e("exitRoom error", e.printStackTrace())
            }
        }
    }

    /**
     * Calls the enter endpoint with a password but does not store the returned room. The caller
     * gets Pair("success", data) on code 200 or Pair(message, null) otherwise. If the call throws,
     * the message is the exception's message, or its toString when that message is null.
     */
    fun checkPassword(
        roomId: Int,
        password: String,
        callback: ((Pair<String, RoomInfoBean?>) -> Unit)?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = JSONObject()
                json.put("room_id", roomId)
                json.put("password", password)
                val response = apiService.enterRoom(body(json))
                if (response.code == 200) {
                    callback?.invoke(Pair("success", response.data))
                } else {
                    callback?.invoke(Pair(response.msg, null))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.invoke(Pair(e.message ?: e.toString(), null))
                LogUtils.e("checkPassword error", e.printStackTrace())
            }
        }
    }

    /**
     * Enter call without a password. On code 200 it stores response.data in lastRoomInfo, so it
     * must run after the old room is left, since leaving resets that field.
     */
    private fun tryEnterRoom(roomId: Int, callback: ((String) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = JSONObject()
                json.put("room_id", roomId)
                val response = apiService.enterRoom(body(json))
                LogUtils.d("call enterRoom success")
                if (response.code == 200) {
                    lastRoomInfo = response.data
                    callback?.invoke("success")
                } else {
                    callback?.invoke(response.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.invoke(e.message ?: e.toString())
                LogUtils.e("tryEnterRoom", e.printStackTrace())
            }
        }
    }

    /**
     * Suspends on the IO dispatcher and returns the raw response. Exceptions are not caught here
     * and reach the caller; in startEnterRoom that is the surrounding try.
     */
    suspend fun getRoomInfo(roomId: Int): BaseResponse<RoomInfoBean?> {
        val json = JSONObject()
        json.put("room_id", roomId)
        return withContext(Dispatchers.IO) {
            apiService.getRoomInfo(body(json))
        }
    }

    private fun isRoomOwner(roomInfo: RoomInfoBean): Boolean {
        // A missing session or user falls back to id 0 before the comparison with owner_id.
        val userId = UserSessionManager.getInstance().getUserInfo()?.userInfo?.user_id ?: 0
        return roomInfo.owner_id == userId
    }

    /**
     * Blocks entering another room while the user still hosts one. Example: the session reports
     * room 10 with serverType 1 and room 20 is requested, so the result is false. With no such
     * session, a tracked room 10 of service_type 1 owned by the user also gives false for 20, but
     * re-entering 10 gives true.
     */
    private fun canEnterRoom(roomId: Int): Boolean {
        val pre = UserSessionManager.getInstance().hasLiveRoom()
        if (pre != null && pre.serverType == 1 && roomId != pre.roomId) return false
        val last = lastRoomInfo ?: return true
        if (last.room_id == roomId) return true
        if (last.service_type == 1 && isRoomOwner(last)) return false
        return true
    }

    /**
     * Leaving is refused only when the tracked room has service_type 1 and belongs to the current
     * user. With nothing tracked, leaving is allowed.
     */
    private fun canExitRoom(): Boolean {
        val last = lastRoomInfo ?: return true
        return !(last.service_type == 1 && isRoomOwner(last))
    }

    fun checkPermission(
        activity: FragmentActivity, roomId: Int, callback: ((String) -> Unit)?
    ) {
        // The enter flow starts only when every requested permission is granted. On denial a toast
        // is shown and the callback is never invoked.
        PermissionX.init(activity).permissions(Manifest.permission.RECORD_AUDIO)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList, "以下权限是程序必须依赖的权限，否则影响程序正常功能", "我已明白", "取消"
                )
            }.onForwardToSettings { scope, eniedList ->
                scope.showForwardToSettingsDialog(
                    eniedList, "您需要去应用程序设置当中手动开启权限", "我已明白", "取消"
                )
            }.request { allGranted, grantedList, deniedList ->
                LogUtils.i(allGranted, grantedList, deniedList)
                if (!allGranted) {
                    ToastUtils.showShort("请授予麦克风权限")
                } else {
                    ToastUtils.showShort("授予权限成功,")
                    startEnterRoom(activity, roomId, callback)
                }
            }
    }


    /**
     * If roomId matches lastRoomInfo, the method answers "already in room N" with no network call.
     * Otherwise the room is fetched and rejected when its data is null or is_live is 0. It is then
     * entered as owner, through a password dialog, or directly. Failures show toasts and do not
     * reach the callback.
     */
    fun startEnterRoom(activity: FragmentActivity, roomId: Int, callback: ((String) -> Unit)?) {
        LogUtils.d("startEnterRoom newRoomId : $roomId , last roomId : ${lastRoomInfo?.room_id} , isRoomOwner $isRoomOwner")
        if (!canEnterRoom(roomId)) {
            ToastUtils.showShort("你的房间还在直播中，请先关闭房间")
            return
        }
        // 去新房间不是重进
        if (lastRoomInfo == null || lastRoomInfo?.room_id != roomId) {
            // Runs in a fresh CoroutineScope that is not tied to the activity, so it keeps running
            // if the activity goes away.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = getRoomInfo(roomId)
                    if (response.code == 200) {
                        val newRoomInfo = response.data ?: run {
                            ToastUtils.showShort("出现了一些问题，请稍后再试")
                            return@launch
                        }
                        if (newRoomInfo.is_live == 0) {
                            ToastUtils.showShort("派对关闭啦，去别的派对玩呗")
                            return@launch
                        }
                        if (isRoomOwner(newRoomInfo)) {
                            LogUtils.d("isNewRoom Owner $roomId")
                            // Owners never see the password dialog, because this branch is checked
                            // before is_need_pwd.
                            exitRoomAndEnterRoom(roomId) { msg ->
                                if (msg == "success") {
                                    isRoomOwner = true
                                    // Undoes the muteAllRemoteAudio(true) that exitLastRoom
                                    // applied while leaving the old room.
                                    TRTCVoiceRoom.sharedInstance(BaseApplication.context).muteAllRemoteAudio(false)
                                    callback?.invoke("success")
                                } else {
                                    ToastUtils.showShort(msg)
                                }
                            }
                        } else {
                            LogUtils.d("isNewRoom need pwd ${newRoomInfo.is_need_pwd}")
                            if (newRoomInfo.is_need_pwd) {
                                // cancel is empty, so dismissing the dialog ends the flow without
                                // invoking the callback.
                                val dialog = CommonPasswordDialog(object : CommonPasswordDialog.ClickCallBack {
                                        override fun enterPassword(pw: String) {
                                            LogUtils.d("check password")
                                            // The password is checked by the enter call itself
                                            // before the old room is left.
                                            checkPassword(roomId, pw) { pair ->
                                                if (pair.first == "success") {
                                                    exitLastRoom { msg ->
                                                        if (msg == "success") {
                                                            // Set here, after exitLastRoom, because exitLastRoom
                                                            // has just cleared lastRoomInfo through resetStatus.
                                                            lastRoomInfo = pair.second
                                                            isRoomOwner = false
                                                            TRTCVoiceRoom.sharedInstance(BaseApplication.context).muteAllRemoteAudio(false)
                                                            callback?.invoke("success")
                                                        } else {
                                                            ToastUtils.showShort(msg)
                                                        }
                                                    }
                                                } else {
                                                    ToastUtils.showShort(pair.first)
                                                }
                                            }
                                        }
                                        override fun cancel() {
                                        }
                                    })
                                dialog.show(activity.supportFragmentManager, dialog.tag)
                            } else {
                                exitRoomAndEnterRoom(roomId) {msg ->
                                    if (msg == "success") {
                                        isRoomOwner = false
                                        TRTCVoiceRoom.sharedInstance(BaseApplication.context).muteAllRemoteAudio(false)
                                        callback?.invoke("success")
                                    } else {
                                        ToastUtils.showShort(msg)
                                    }
                                }
                            }
                        }
                    } else {
                        // 房间信息获取失败，则从足迹中删除
                        sendEvent(
                            FootMarkEvent(
                                roomId, "", "", delete = true
                            )
                        )
                        ToastUtils.showShort(response.msg)
                    }

                } catch (e: Exception) {
                    // Any exception from getRoomInfo or the branching above ends in a generic
                    // toast, and the callback is not invoked.
                    e.printStackTrace()
                    ToastUtils.showShort("出现了一些问题，请稍后再试")
                }
            }
        } else {
            // Callers that compare against "success" will treat this re-entry message as a
            // non-success result.
            callback?.invoke("already in room ${lastRoomInfo?.room_id}")
        }
    }

    /**
     * Leaves the tracked room, then enters newRoomId. Only a full success reaches the callback; if
     * either step fails, its message is shown as a toast instead.
     */
    fun exitRoomAndEnterRoom(newRoomId: Int, callback: ((String) -> Unit)?) {
        LogUtils.d("exitRoomAndEnterRoom $isRoomOwner $newRoomId")
        exitLastRoom {
            if (it == "success") {
                tryEnterRoom(newRoomId) { result ->
                    if (result == "success") {
                        callback?.invoke("success")
                    } else {
                        ToastUtils.showShort(result)
                    }
                }
            } else {
                ToastUtils.showShort(it)
            }
        }
    }

    /**
     * isRoomDestroy skips the owner check, so a host's own room can still be left. Past that
     * check, the microphone and all audio are muted before any branch. The method then either only
     * resets state or performs the TRTC exit followed by the server exit.
     */
    fun exitLastRoom(isRoomDestroy:Boolean = false, callback: ((String) -> Unit)?) {
        LogUtils.d("exitLastRoom audio ${lastRoomInfo?.room_id} $isRoomOwner")
        if (!isRoomDestroy && !canExitRoom()) {
            ToastUtils.showShort("你的房间还在直播中，请先关闭房间")
            return
        }

        TRTCVoiceRoom.sharedInstance(BaseApplication.context).apply {
            stopMicrophone()
            muteLocalAudio(true)
            muteAllRemoteAudio(true)
        }

        // When no valid room is tracked, only local state is cleared and success is reported.
        if (lastRoomInfo == null || (lastRoomInfo?.room_id ?: 0) <= 0) {
            resetStatus()
            callback?.invoke("success")
            return
        }

        // For an owner whose room has a seat_layout_type other than 4, no TRTC or server exit is
        // made here; only local state is cleared.
        if (isRoomOwner && lastRoomInfo?.seat_layout_type != 4) {
            resetStatus()
            callback?.invoke("success")
            return
        }

        // The TRTC code and msg are only logged, and the server exit runs regardless of them.
        // State is reset before the callback, whatever the server answered. Example: the server
        // returns msg "busy", exitRoom passes "busy error", and the callback here gets "busy error
        // failed".
        TRTCVoiceRoom.sharedInstance(BaseApplication.context).exitRoom { code, msg ->
            LogUtils.d("code : $code,msg : $msg ,lastRoomId : ${lastRoomInfo?.room_id}")
            exitRoom(lastRoomInfo?.room_id ?: 0) {
                resetStatus()
                if (it.isEmpty()) {
                    callback?.invoke("success")
                } else {
                    callback?.invoke("$it failed")
                }
            }
        }
    }

    /**
     * Returns the helper to its no-room state by clearing both fields together.
     */
    internal fun resetStatus() {
        isRoomOwner = false
        lastRoomInfo = null
    }

    /**
     * Serializes the JSON object as a UTF-8 application/json request body; for example, room_id 5
     * becomes {"room_id":5}.
     */
    fun body(json: JSONObject): RequestBody {
        val jsonString = json.toString()
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        return jsonString.toRequestBody(mediaType)
    }
}
