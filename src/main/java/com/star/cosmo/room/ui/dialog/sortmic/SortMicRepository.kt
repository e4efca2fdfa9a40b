/*
 * Loads and answers a room's queue of users asking for a mic seat through a Retrofit
 * RoomApiService. The service is created at construction from the application's Hilt entry point.
 * Each suspend method puts its arguments into a JSONObject, body() turns that into a UTF-8 JSON
 * request, and executeRequest runs the matching service call. After release() the service is null
 * and calls send nothing.
 */
package com.star.cosmo.room.ui.dialog.sortmic

import android.content.Context
import com.star.cosmo.common.di.ApplicationComponentProvider
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.net.RoomApiService
import dagger.hilt.android.EntryPointAccessors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SortMicRepository(val context: Context) {
    /**
     * Nullable so that release() can drop it. Every request below reaches it through a safe call.
     */
    private var apiService: RoomApiService? = null

    init {
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            ApplicationComponentProvider::class.java
        )
        val retrofit = entryPoint.retrofit
        apiService = retrofit.create(RoomApiService::class.java)
    }

    fun release() {
        apiService = null
    }

    //region io

    //转为body
    fun body(json: JSONObject): RequestBody {
        val jsonStr = json.toString()
        return jsonStr.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    /**
     * 获取排麦用户列表
     * @param roomId 房间id
     * @param page 页数
     * @return 排麦用户列表
     */
    suspend fun getApplySeatList(
        roomId: Int,
        page: Int
    ) = run {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("page", page)
        // The page size is fixed at 50, so callers choose only which page to load.
        json.put("page_size", 50)
        executeRequest {
            apiService?.getApplySeatList(body(json))
        }
    }

    /**
     * 同意用户上麦
     * @param roomId 房间id
     * @param toUserId 用户id
     */
    suspend fun agreeSeat(
        roomId: Int,
        toUserId: Int
    ) = run {
        // agreeSeat and rejectSeat send the same room_id and to_user_id body and differ only in
        // the endpoint they call.
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("to_user_id", toUserId)
        executeRequest {
            apiService?.agreeSeat(body(json))
        }
    }

    /**
     * 拒绝用户上麦
     * @param roomId 房间id
     * @param toUserId 用户id
     * @return 房间信息
     */
    suspend fun rejectSeat(
        roomId: Int,
        toUserId: Int
    ) = run {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("to_user_id", toUserId)
        executeRequest {
            // After release() the safe call skips the request and the block yields null.
            apiService?.rejectSeat(body(json))
        }
    }

    //endregion
}
