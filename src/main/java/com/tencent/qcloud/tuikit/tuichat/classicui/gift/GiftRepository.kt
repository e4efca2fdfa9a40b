/*
 * Makes the room API's gift calls: balance, gift catalogue, bag and gift sending. The init block
 * takes Retrofit from the application's Hilt entry point and creates RoomApiService. Each suspend
 * method then calls that service and returns null when it is null. Request payloads are built as
 * org.json objects and sent as JSON bodies through body.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift

import android.content.Context

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.di.ApplicationComponentProvider
import com.star.cosmo.room.net.RoomApiService
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.UserBalance

import dagger.hilt.android.EntryPointAccessors

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

class GiftRepository(val context: Context) {

    /**
     * Set once in init; being nullable makes each call use ?. and return null rather than throw.
     */
    private var apiService: RoomApiService? = null

    init {
        val appProvider = EntryPointAccessors.fromApplication(
            context, ApplicationComponentProvider::class.java
        )
        apiService = appProvider.retrofit.create(RoomApiService::class.java)
    }

    suspend fun balances(): BaseResponse<UserBalance>? {
        // The balance request carries an empty object, sent as {}.
        val jsonObject = JSONObject()
        return apiService?.balances(body(jsonObject))
    }

    suspend fun giftIndex(): BaseResponse<GiftListBean>? {
        return apiService?.giftIndex()
    }

    suspend fun bag(): BaseResponse<GiftListBean>? {
        return apiService?.bag()
    }

    suspend fun giftReward(
        giftId: Int, roomId: Int, roomNumber: Int, isBag: Int, num: Int, scene: Int,
        keepTime: Int, selectSeat: List<Int>
    ): BaseResponse<String>? {
        val jsonObject = createJsonObject(giftId, roomId, roomNumber, isBag, num, scene, keepTime, selectSeat)
        return apiService?.giftReward(body(jsonObject))
    }

    fun createJsonObject(
        giftId: Int, roomId: Int, roomNumber: Int, isBag: Int, num: Int, scene: Int,
        keepTime: Int, selectUserId: List<Int>
    ): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("gift_id", giftId)
        jsonObject.put("room_id", roomId)
        jsonObject.put("room_number", roomNumber)
        jsonObject.put("is_bag", isBag)
        jsonObject.put("num", num)
        jsonObject.put("scene", scene)
        // keepTime goes out under the plural key keep_times.
        jsonObject.put("keep_times", keepTime)

        // Each id becomes an entry with that user_id and seat -1, so [7, 9] gives two entries and
        // an empty list gives an empty user_info array.
        val jsonArray = JSONArray()
        for (item in selectUserId) {
            val userInfoObj = JSONObject()
            userInfoObj.put("user_id", item)
            userInfoObj.put("seat", -1)
            jsonArray.put(userInfoObj)
        }
        jsonObject.put("user_info", jsonArray)
        return jsonObject
    }

    fun body(json: JSONObject): RequestBody {
        // Serializes the object as text and marks it as UTF-8 JSON for Retrofit to send.
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }
}
