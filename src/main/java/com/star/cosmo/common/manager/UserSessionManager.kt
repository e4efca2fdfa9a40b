/*
 * Keeps the logged-in user's session: the user record is persisted as a Parcelable in its own MMKV
 * store and cached in memory, and a non-null record is what counts as logged in. getUserInfo fills
 * the cache lazily, and the save and update methods write the record back, most of them also
 * posting it to loginListener. The cached user, the room list and the single instance live in the
 * companion, so every caller shares them. logout removes the stored and cached record before
 * sending LogoutEvent.
 */
package com.star.cosmo.common.manager

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.star.cosmo.base.utils.sendEvent
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.bean.Room
import com.star.cosmo.common.bean.UserInfoBean
import com.star.cosmo.common.event.LogoutEvent
import com.tencent.mmkv.MMKV

/**
 * 用户数据
 * 描述：用户登陆信息
 */
class UserSessionManager private constructor() {

    private val mmkv = MMKV.mmkvWithID(KEY_MMKV_USER)


    fun updateRoomList(room: String) {
        mRoom = ArrayList()
        mRoom = Gson()
            .fromJson<List<Room>>(room, object : TypeToken<List<Room>>() {}.getType())
    }
    /**
     * Returns the first room whose inRoomStatus is 1, or null when the list is unset or no room
     * matches.
     */
    fun hasLiveRoom(): Room? {
        mRoom?.let {
            for (p in it) {
                /**
                 * 1直播中
                 */
                if (p.inRoomStatus == 1) {
                    return p
                }
            }
            return null
        }
        return null
    }

    /**
     * 保存缓存信息
     */
    fun saveUserInfo(userInfo: LoginUserInfoBean) {
        mmkv.encode(KEY_USER_INFO, userInfo)
        // postValue delivers on the main thread later, so observers may see only the last of
        // several quick saves.
        loginListener.postValue(userInfo)
    }

    /**
     * 保存缓存信息
     */
    fun saveUserInfoNoListener(userInfo: LoginUserInfoBean) {
        mmkv.encode(KEY_USER_INFO, userInfo)
    }

    /**
     * 获取用户信息，如果这里没有数据，代表未登录
     */
    fun getUserInfo(): LoginUserInfoBean? {
        if (currentUserInfo != null) {
            return currentUserInfo
        }
        // Reached only while the cache is empty; a null result leaves the cache null, so the next
        // call reads storage again.
        val userInfo = mmkv.decodeParcelable(KEY_USER_INFO, LoginUserInfoBean::class.java)
        currentUserInfo = userInfo
        return userInfo
    }

    /**
     * 更新用户信息
     * mParam1 nickName 昵称
     * mParam2 userAvatar 头像
     */
    fun updateUserInfo(nickName: String, userAvatar: String) {
        // Edits the cached object in place; if its nested userInfo is null the field writes are
        // skipped, but the record is still saved and posted.
        val userInfo = getUserInfo() ?: return
        userInfo.userInfo?.nick_name = nickName
        userInfo.userInfo?.avatar = userAvatar
        currentUserInfo = userInfo
        saveUserInfo(userInfo)
    }

    fun updateUserInfo(nickName: String, userAvatar: String, userLevel: Int, live_level: Int) {
        val userInfo = getUserInfo() ?: return
        userInfo.userInfo?.nick_name = nickName
        userInfo.userInfo?.avatar = userAvatar
        userInfo.userInfo?.user_level = userLevel
        userInfo.userInfo?.live_level = live_level
        userInfo.userInfo?.live_level = live_level
        currentUserInfo = userInfo
        saveUserInfo(userInfo)
    }

    fun updateUserInfo(nickName: String, userAvatar: String, userLevel: Int, live_level: Int,identity_verified :Int) {
        val userInfo = getUserInfo() ?: return
        userInfo.userInfo?.nick_name = nickName
        userInfo.userInfo?.avatar = userAvatar
        userInfo.userInfo?.user_level = userLevel
        userInfo.userInfo?.live_level = live_level
        userInfo.userInfo?.identity_verified = identity_verified
        currentUserInfo = userInfo
        saveUserInfo(userInfo)
    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo(userInfoBean: UserInfoBean) {
        // Reads only the in-memory cache, not storage, so it returns without saving until
        // currentUserInfo has been set by getUserInfo or another update.
        val userInfo = currentUserInfo ?: return
        userInfo.userInfo = userInfoBean
        saveUserInfo(userInfo)
    }


    /**
     * 更新用户信息
     */
    fun updateUserInfo(userInfoBean: LoginUserInfoBean) {
        // Persists without posting to loginListener, then replaces the cache with the given
        // object.
        saveUserInfoNoListener(userInfoBean)
        currentUserInfo = userInfoBean
    }

    /**
     * 检查登录态
     */
    fun isLogin(): Boolean {
        return getUserInfo() != null
    }

    /**
     * JvmName keeps these getters' JVM names from clashing with the getUserInfo and isLogin
     * functions.
     */
    val userInfo: LoginUserInfoBean?
        @JvmName("userInfoValue") get() = getUserInfo()

    val isLogin: Boolean
        @JvmName("isLoginValue") get() = isLogin()

    /**
     * 清空用户信息
     */
    fun clearUserInfo() {
        // 清空缓存信息
        mmkv.removeValueForKey(KEY_USER_INFO)
        // With the caches cleared (this one and app.data.UserInfoStore's, which the splash reads),
        // isLogin and UserMMKV fall back to the now-empty storage.
        currentUserInfo = null
        app.data.UserInfoStore.loginUserInfo = null

    }

    companion object {
        private const val KEY_MMKV_USER = "mmkv_.user_info"
        private const val KEY_USER_INFO = ("user_info")
        private var currentUserInfo: LoginUserInfoBean? = null
        val loginListener = MutableLiveData<Any>()

        /**
         * 单例模式
         */

        @Volatile
        private var sharedInstance: UserSessionManager? = null

        var mRoom: List<Room>?= null

        val instance: UserSessionManager
            @JvmName("instanceValue") get() = getInstance()

        @JvmStatic
        fun getInstance(): UserSessionManager {
            // Double-checked locking: the volatile field lets the unlocked first read see a fully
            // built instance, and the second check inside the lock stops two threads from each
            // creating one.
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: UserSessionManager().also { sharedInstance = it }
            }
        }

    }

    /**
     * 退出登录
     */
    fun logout() {
        clearUserInfo()
        // Sent after clearing, so its handlers already find isLogin false.
        sendEvent(LogoutEvent())
    }
}
