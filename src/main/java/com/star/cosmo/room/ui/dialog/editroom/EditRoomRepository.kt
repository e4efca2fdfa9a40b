/*
 * Builds a partial room-settings update and sends it through a Retrofit RoomApiService. The
 * constructor gets the Retrofit instance from the application's Hilt entry point and creates the
 * service. updateRoomSetting puts only the supplied fields into a JSONObject, body() serialises it
 * as a UTF-8 JSON request, and executeRequest runs the call. Once release() has run, the service
 * is gone and later calls send nothing.
 */
package com.star.cosmo.room.ui.dialog.editroom

import android.content.Context
import com.star.cosmo.common.di.ApplicationComponentProvider
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.net.RoomApiService
import dagger.hilt.android.EntryPointAccessors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class EditRoomRepository(val context: Context) {
    /**
     * Nullable so that release() can clear it, which is why the request reaches it only through a
     * safe call.
     */
    private var apiService: RoomApiService? = null

    /**
     * Runs at construction, so the service exists before any request is made.
     */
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

    // 空字符串和负数的参数不提交
    suspend fun updateRoomSetting(
        roomId: Int,
        roomName: String = "",
        welcomeText: String = "",
        coverPath: String = "",
        bgPath: String = "",
        notice: String = "",
        password: String = "",
        roomCategoryId: Int = -1,
        seatingType: Int = -1,
        publicChatStatus: Int = -1,
        seatScoreStatus: Int = -1,
        hostSeatStatus: Int = -1,
        ownerSeatStatus: Int = -1,
    ) = run {
        // Only room_id is always sent. Strings are added when non-empty and ints when zero or
        // more. For example, roomName "A" with seatingType 0 gives {room_id, room_name:"A",
        // seating_type:0}. So 0 is a real value, -1 means unchanged, and an empty string can never
        // be sent.
        val json = JSONObject()
        json.put("room_id", roomId)
        if (roomName.isNotEmpty()) json.put("room_name", roomName)
        if (welcomeText.isNotEmpty()) json.put("welcome_text", welcomeText)
        if (coverPath.isNotEmpty()) json.put("cover_path", coverPath)
        if (bgPath.isNotEmpty()) json.put("bg_path", bgPath)
        if (notice.isNotEmpty()) json.put("notice", notice)
        if (password.isNotEmpty()) json.put("password", password)
        if (roomCategoryId >= 0) json.put("room_category_id", roomCategoryId)
        if (seatingType >= 0) json.put("seating_type", seatingType)
        if (publicChatStatus >= 0) json.put("public_chat_status", publicChatStatus)
        if (seatScoreStatus >= 0) json.put("seat_score_status", seatScoreStatus)
        if (hostSeatStatus >= 0) json.put("host_seat_status", hostSeatStatus)
        if (ownerSeatStatus >= 0) json.put("owner_seat_status", ownerSeatStatus)
        // If release() has run, the safe call skips the request and the block yields null.
        executeRequest {
            apiService?.updateRoomSetting(body(json))
        }
    }

    //endregion
}
