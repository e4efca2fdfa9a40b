/*
 * Fills in voice-room user info for a batch of ids by merging server profile fields into the user
 * list from TRTCVoiceRoom, then caches and publishes the merged list. The server request is
 * awaited before the IM task starts, so the two lookups run one after the other. For each IM entry
 * whose id has server data, its non-empty fields are copied into name, avatar, level or byte
 * entries in customInfo. Every entry then goes into userInfoCache and the caller's result list.
 * Finally, on the main thread, the list is posted to userInfoLiveData and passed to onResult.
 */
package app.data

import android.util.Log
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.common.bean.UserData
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.common.ktx.toJson
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import log.LogHelper
import org.json.JSONObject

internal suspend fun UserDataManager.getBatchUsersDataCoroutine(
    result: MutableList<UserInfo>,
    userIds: List<String>,
    onResult: ((List<UserInfo>) -> Unit)? = null
) = coroutineScope {
    val networkTask = async {
        return@async fetchUserInfos(userIds)
    }
    // The value is a map from user id to UserData, or null when the request gives no usable data;
    // a null map leaves every IM entry unchanged.
    val networkData: Map<String, UserData>?
    networkData =
        networkTask.await()
    val imTask = async {
        // The deferred is handed to ImDataCallback and awaited below, so this task suspends until
        // that deferred is completed.
        val deferred = CompletableDeferred<List<UserInfo>>()
        TRTCVoiceRoom.sharedInstance(BaseApplication.context).getUserInfoList(
            userIds,
            ImDataCallback(deferred)
        )
        return@async deferred.await()
    }

    val userData: List<UserInfo> = imTask.await()
    Log.d(
        "UserDataManager",
        "network data ${networkData?.toJson()} , im data ${userData.toJson()}"
    )
    userData.forEach {
        var updateData = networkData?.get(it.userId)
        updateData?.apply {
            // The value is wrapped as the JSON object {"enter_room_status": value} and stored as
            // UTF-8 bytes under "profile"; customInfo must be non-null, or the !! throws.
            if (updateData?.enter_room_hide.isNotNullOrNotEmpty()) {
                JSONObject().apply {
                    put("enter_room_status", updateData?.enter_room_hide)
                }.apply {
                    it.customInfo!!["profile"] = toString().toByteArray()
                }
                LogHelper.i(
                    "enter_room_hide has data: ", updateData?.enter_room_hide, "UserDataManager"
                )
            }
            if (updateData?.live_level.isNotNullOrNotEmpty()) {
                it.customInfo!!["level"] = updateData?.live_level!!.toByteArray()
                // IsActive holds the current Unix time in seconds plus 3600, so a clock reading of
                // 1000 s is stored as "4600".
                it.customInfo!!["IsActive"] =
                    (System.currentTimeMillis() / 1000 + 3600).toString()
                        .toByteArray()
                LogHelper.i(
                    "live_level has data: ", updateData?.live_level, "UserDataManager"
                )
            }
            if (updateData?.user_avatar.isNotNullOrNotEmpty()) {
                it.userAvatar = updateData?.user_avatar
                LogHelper.i(
                    "user_avatar has data: ", updateData?.user_avatar, "UserDataManager"
                )
            }
            if (updateData?.user_level.isNotNullOrNotEmpty()) {
                // The string must be a decimal integer, or toInt throws; UserAct gets the same
                // now-plus-3600 seconds value as IsActive.
                it.userLevel = updateData?.user_level!!.toInt()
                it.customInfo!!["UserAct"] =
                    (System.currentTimeMillis() / 1000 + 3600).toString().toByteArray()
                LogHelper.i(
                    "user_level has data: ", updateData?.user_level, "UserDataManager"
                )
            }
            if (!updateData?.user_mall.isNullOrEmpty()) {
                // The mall data is serialized with toJson before being stored as bytes.
                it.customInfo!!["UserMall"] = updateData?.user_mall.toJson()!!.toByteArray()
                Log.d(
                    "UserDataManager", "user_mall has data: ${updateData?.user_mall}"
                )
            }
            if (updateData?.user_name.isNotNullOrNotEmpty()) {
                it.userName = updateData?.user_name
                LogHelper.i(
                    "user_name has data: ", updateData?.user_name, "UserDataManager"
                )
            }
            Log.d(
                "UserDataManager",
                "update data from network ${updateData!!.toJson()} ${it.toJson()}"
            )
        }
        updateData = null
        // Entries are cached and added to result whether or not the server had data for them.
        userInfoCache.put(it.userId, it)
        result.add(it)
    }
    withContext(Dispatchers.Main) {
        // Only the users fetched here are posted, not the cached hits already in result, and each
        // consumer gets its own copy made by toList.
        userInfoLiveData.postValue(
            userData.toList()
        )
        onResult?.invoke(userData.toList())
        LogHelper.i(
            "finish get network&im data ", userData.toJson(), "UserDataManager"
        )
    }
}
