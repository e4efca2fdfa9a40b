/*
 * Manages voice-room user info with a 500-entry LruCache, a LiveData of the latest list and a
 * server request that maps user ids to UserData. getBatchUsersData splits the ids into cache hits
 * and ids that need refreshing. It launches getBatchUsersDataCoroutine on an IO scope for the
 * second group and posts the result list to the main thread right away. The coroutine later adds
 * the fetched users to the same list and posts them separately, so observers and onResult can fire
 * twice for one call. A double-checked singleton supplies the shared instance.
 */
package app.data

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.LruCache
import androidx.lifecycle.MutableLiveData
import api.ApiClient
import api.UserIdsRequest
import com.star.cosmo.base.BaseApplication
import com.star.cosmo.common.bean.UserData
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.toJson
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogHelper
import org.json.JSONArray
import org.json.JSONObject

internal class UserDataManager {
    val userInfoLiveData: MutableLiveData<List<UserInfo>> = MutableLiveData()
    //    使用 LruCache 缓存用户数据
    val userInfoCache: UserInfoCache = UserInfoCache()
    private val apiClient: ApiClient? = ApiClient(BaseApplication.context)

    suspend fun fetchUserInfos(userIds: List<String>) = apiClient?.let { client ->
        executeRequest<Map<String, UserData>>(
            UserIdsRequest(
                client,
                JSONObject().apply {
                    // Ids are sent as a JSON array of integers, so an id such as "42" becomes 42,
                    // and a non-numeric id makes toInt throw.
                    put("user_ids", JSONArray(userIds.map { it.toInt() }))
                }
            )
        )
    }?.takeIf {
        it.code == 200 && it.data != null
    }?.data


    fun getBatchUsersData(
        userIds: List<String>,
        onResult: ((List<UserInfo>) -> Unit)? = null,
        isForceRefresh: Boolean = false
    ) {
        Log.d(
            "UserDataManager", "start get batch userData ${userIds.toJson()}"
        )
        //逐个读取缓存，这样可以拿到需要网络或者IM请求数据的userId,
        val result = mutableListOf<UserInfo>()
        val needUpdateList = mutableListOf<String>()
        userIds.forEach { userId ->
            if (userInfoCache[userId] != null && !isForceRefresh) {
                Log.d("UserDataManager", "from cache $userId")
                result.add(
                    userInfoCache[userId]!!
                )
            } else {
                needUpdateList.add(userId)
            }
        }
        if (needUpdateList.isNotEmpty()) {
            LogHelper.i("start get network&im data ", needUpdateList.toJson(), "UserDataManager")
            CoroutineScope(Dispatchers.IO).launch {
                getBatchUsersDataCoroutine(
                    result = result,
                    userIds = needUpdateList,
                    onResult = onResult
                )

            }
        }
        // This post happens whether or not any ids need updating, so with no cache hits onResult
        // can first receive an empty list.
        Handler(Looper.getMainLooper()).post {
            userInfoLiveData.postValue(result)
            onResult?.invoke(result)
        }
    }

    /**
     * Because sizeOf returns 1, the limit of 500 counts entries, and the least recently used user
     * is evicted once a 501st is added.
     */
    class UserInfoCache : LruCache<String, UserInfo>(500) {
        override fun sizeOf(key: String, value: UserInfo): Int {
            return 1 // Each entry occupies a single cache size unit
        }
    }

    companion object {
        @Volatile
        private var instance: UserDataManager? = null

        fun getInstance(): UserDataManager {
            // The volatile read skips the lock once the instance is set, and the second check
            // inside synchronized stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: UserDataManager().also {
                    instance = it
                }
            }
        }
    }
}
