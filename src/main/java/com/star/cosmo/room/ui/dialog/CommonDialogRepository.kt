/*
 * Builds and sends the room screen's server requests. Each suspend method packs its arguments,
 * plus some fixed values, into a JSONObject, turns it into a UTF-8 JSON request body through
 * body(), and passes the matching RoomApiService call to executeRequest. The service is created
 * once, when the repository is constructed, from the application's Retrofit entry point. Every
 * call reaches it through a safe call, so once release() has cleared it, each lambda handed to
 * executeRequest yields null and nothing is sent. Nothing sets the service again, so a released
 * repository must be replaced, not reused.
 */
package com.star.cosmo.room.ui.dialog

import android.content.Context
import com.star.cosmo.common.di.ApplicationComponentProvider
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.net.RoomApiService
import dagger.hilt.android.EntryPointAccessors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * The context is only used at construction, to look up the application-level entry point that
 * supplies the shared Retrofit instance.
 */
class CommonDialogRepository(val context: Context) {

    /**
     * Nullable so release() can drop it, and every request method reads it with a safe call.
     */
    private var apiService: RoomApiService? =
        EntryPointAccessors.fromApplication(context, ApplicationComponentProvider::class.java)
            .retrofit
            .create(RoomApiService::class.java)

    /**
     * There is no matching re-init. Calls made after this still run executeRequest, but their
     * lambdas return null.
     */
    fun release() {
        apiService = null
    }

    /**
     * Every request in this class goes through here, so changing the content type or the
     * serialization affects all endpoints at once. The whole object is sent as its compact
     * toString() text.
     */
    fun body(json: JSONObject): RequestBody {
        return json.toString().toRequestBody(
            "application/json; charset=utf-8"
                .toMediaTypeOrNull()
        )
    }

    /**
     * 房间背景色
     */
    suspend fun getRoomBg(serviceType: Int, categoryId : Int) = run {
        // Both ids are always sent, with no range check.
        val json = JSONObject()
        json.put("room_service_type", serviceType)
        json.put("room_category_id", categoryId)
        executeRequest {
            apiService?.getRoomBg(body(json))
        }
    }

    /**
     * 房间设置
     */
    suspend fun updateRoomSetting(
        roomId: Int,
        roomName: String = "",
        welcomeText: String = "",
        coverPath: String = "",
        bgPath: String = "",
        notice: String = "",
        password : String = "",
        roomCategoryId : Int = -1,
        seatingType : Int = -1,
        publicChatStatus : Int = -1,
        seatScoreStatus : Int = -1,
        hostSeatStatus : Int = -1,
        ownerSeatStatus : Int = -1,
    ) = run {
        // Optional strings are left out of the body when empty, and optional ints when negative,
        // so the defaults mean the key is absent. For example, updateRoomSetting(5, notice = "hi")
        // sends room_id 5, notice "hi" and password "" only.
        val json = JSONObject()
        json.put("room_id", roomId)
        if (roomName.isNotEmpty()) {
            json.put("room_name", roomName)
        }
        if (welcomeText.isNotEmpty()) {
            json.put("welcome_text", welcomeText)
        }
        if (coverPath.isNotEmpty()) {
            json.put("cover_path", coverPath)
        }
        if (bgPath.isNotEmpty())
            json.put("bg_path", bgPath)
        if (notice.isNotEmpty())
            json.put("notice", notice)
        // Unlike the other strings, password is put unconditionally, so a call without one still
        // sends "password": "".
        json.put("password", password)

        // The test is >= 0, so a value of 0 counts as set and is sent. Only negative values are
        // left out.
        if (roomCategoryId >= 0)
            json.put("room_category_id", roomCategoryId)

        if (seatingType >= 0)
            json.put("seating_type", seatingType)

        if (publicChatStatus >= 0) {
            json.put("public_chat_status", publicChatStatus)
        }
        if (seatScoreStatus >= 0)
            json.put("seat_score_status", seatScoreStatus)

        if (hostSeatStatus >= 0)
            json.put("host_seat_status", hostSeatStatus)

        if (ownerSeatStatus >= 0)
            json.put("owner_seat_status", ownerSeatStatus)
        executeRequest {
            apiService?.updateRoomSetting(
                body(json)
            )
        }
    }

    /**
     * 房间信息
     */
    suspend fun getRoomInfo(roomId: Int) = run {
        val json = JSONObject()
        json.put("room_id", roomId)
        executeRequest {
            apiService?.getRoomInfo(body(json))
        }
    }

    /**
     * 座位设置
     */
    suspend fun setMike(
        roomId: Int,
        toUserId: Int,
        mikeStatus: Int
    ) = run {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("to_user_id", toUserId)
        json.put("mike_status", mikeStatus)
        executeRequest {
            apiService?.setMike(body(json))
        }
    }

    object MicStatus {
        const val CLOSED = 0 // 关
        const val OPEN = 1 // 开
        const val BAN_MIC = 2 // 禁麦
        const val UNBAN_MIC = 3 // 解除禁麦
    }

    //踢人
    suspend fun removeUser(
        roomId: Int,
        toUserId: Int,
        min: Int,
        remark: String
    ) = run {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("to_user_id", toUserId)
        // The caller's min argument goes out under the key "minute".
        json.put("minute", min)
        json.put("remark", remark)
        executeRequest {
            apiService?.removeUser(body(json))
        }
    }

    //设置房间管理员
    suspend fun setRoomAdmin(
        roomId: Int,
        toUserId: Int,
        isSetAdmin: Int
    ) = run {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("to_user_id", toUserId)
        json.put("is_set_admin", isSetAdmin)
        executeRequest {
            apiService?.setRoomAdmin(body(json))
        }
    }

    //    清除公屏记录
    suspend fun clearRoomChat(roomId: Int) = run {
        val json = JSONObject()
        json.put("room_id", roomId)
        executeRequest {
            apiService?.clearRoomChat(body(json))
        }
    }

    //    清除麦上魅力值
    suspend fun clearSeatScore(roomId: Int, seatIndex: Int = -1) = run {
        val json = JSONObject()
        json.put("room_id", roomId)
        // seat_number is always included. With the default it is sent as -1 rather than left out.
        json.put("seat_number", seatIndex)
        executeRequest {
            apiService?.clearSeatScore(body(json))
        }
    }

    //    发起座位倒计时
    suspend fun startSeatCountdown(roomId: Int, seatNum: Int, seconds: Int) = run {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("seat_number", seatNum)
        json.put("seconds", seconds)
        executeRequest {
            apiService?.startSeatCountdown(body(json))
        }
    }

    //派对列表
    suspend fun getPartyList() = run {
        // Page, size, service type and category are fixed, so this returns at most the first 100
        // entries and offers no paging.
        val json = JSONObject()
        json.put("page", 1)
        json.put("page_size", 100)
        json.put("service_type", 2)
        json.put("room_category_id", 0)
        executeRequest {
            apiService?.getPartyList(body(json))
        }
    }


    // 查询礼物
    /** The room's game banners. */
    suspend fun roomBanner(roomId: Int) = executeRequest {
        // put returns the same JSONObject, which lets the body be built inline in one expression.
        apiService?.getRoomBanner(body(JSONObject().put("room_id", roomId)))
    }

    /**
     * Takes no request body. bag() below works the same way.
     */
    suspend fun giftIndex() = executeRequest {
        apiService?.giftIndex()
    }

    // 查询礼物
    suspend fun bag() = executeRequest {
        apiService?.bag()
    }

    suspend fun giftReward(
        giftId: Int, roomId: Int, roomNumber: Int, isBag: Int,
        num: Int, scene: Int, keepTime: Int, selectSeat: List<GiftSeatBean>
    ) = run {
        // The body is built by createJsonObject, kept as a separate public method, before the
        // request is issued.
        val bodyObject = createJsonObject(
            giftId,
            roomId,
            roomNumber,
            isBag,
            num,
            scene,
            keepTime,
            selectSeat
        )
        executeRequest {
            apiService?.giftReward(body(bodyObject))
        }
    }

    /**
     * The keepTime argument is stored under "keep_times". user_info holds one object per selected
     * seat, in list order. An empty selectSeat list still sends an empty array.
     */
    fun createJsonObject(
        giftId: Int,
        roomId: Int,
        roomNumber: Int,
        isBag: Int,
        num: Int,
        scene: Int,
        keepTime: Int,
        selectSeat: List<GiftSeatBean>
    ): JSONObject {

        val jsonObject = JSONObject()
        jsonObject.put("gift_id", giftId)
        jsonObject.put("room_id", roomId)
        jsonObject.put("room_number", roomNumber)
        jsonObject.put("is_bag", isBag)
        jsonObject.put("num", num)
        jsonObject.put("scene", scene)
        jsonObject.put("keep_times", keepTime)

        // 创建一个JSONArray
        val jsonArray = JSONArray()

        // 遍历内容并添加到JSONArray中
        for (item in selectSeat) {
            val user = JSONObject()
            // If userId is null, put with a null value leaves user_id out, so that entry carries
            // only "seat".
            user.put("user_id", item.userId?.toInt())
            user.put("seat", item.index)
            jsonArray.put(user)
        }
        jsonObject.put("user_info", jsonArray)

        return jsonObject
    }

    suspend fun otherUserInfo(userNum: String) = run {
        val json = JSONObject()
        // toInt() throws NumberFormatException for a non-numeric userNum, for example "abc". The
        // exception comes out of this suspend call before any request is built.
        json.put("user_id", userNum.toInt())
        executeRequest {
            apiService?.otherUserInfo(body(json))
        }
    }

    //账户余额
    suspend fun balances() = run {
        // Sends an empty JSON object as the body, "{}".
        val json = JSONObject()
        executeRequest {
            apiService?.balances(body(json))
        }
    }


    // 发送大喇叭广播
    suspend fun sendBroadcastMsg(roomId: Int, type: Int, content: String) = run {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("type", type)
        json.put("content", content)
        executeRequest {
            apiService?.sendBroadcastMsg(body(json))
        }
    }

    // 获取大喇叭配置
    suspend fun getBroadcastKv() = run {
        // Also sends "{}", like balances().
        val json = JSONObject()
        executeRequest {
            apiService?.getBroadcastKv(body(json))
        }
    }

    suspend fun getMusicList(page: Int, pageSize: Int) = run {
        val json = JSONObject()
        json.put("page", page)
        json.put("page_size", pageSize)
        // Paging comes from the caller, but type is always 0.
        json.put("type", 0)
        executeRequest {
            apiService?.getMusicList(body(json))
        }
    }

    suspend fun follow(userID: String) = run {
        val json = JSONObject()
        // Same toInt() rule as otherUserInfo: a non-numeric userID throws before the request.
        // unfollow below behaves the same.
        json.put("attention_id", userID.toInt())
        executeRequest {
            apiService?.follow(body(json))
        }
    }

    suspend fun unfollow(userID: String) = run {
        val json = JSONObject()
        json.put("attention_id", userID.toInt())
        executeRequest {
            apiService?.unfollow(body(json))
        }
    }

    //CP玩法设置绑定
    suspend fun getCpConf() = run {
        val json = JSONObject()
        executeRequest {
            // Empty body, like balances().
            apiService?.getCpConf(body(json))
        }
    }

    //CP交互
    suspend fun setSeatRelation(roomId: Int, group: Int, cpId: Int, minute: Int) = run {
        // All four values are required and sent as given.
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("group", group)
        json.put("cp_id", cpId)
        json.put("minute", minute)
        executeRequest {
            apiService?.setSeatRelation(body(json))
        }
    }

    // 获取装饰商品
    suspend fun getGoods() = run {
        val json = JSONObject()
        // goods_type is fixed at 0, so callers cannot choose another type.
        json.put("goods_type", 0)
        executeRequest {
            apiService?.getGoods(body(json))
        }
    }

//    获取游戏积分
    suspend fun getScore(id : Int) = run {
        val json = JSONObject()
        // The caller's id is sent as activity_id.
        json.put("activity_id", id)
        executeRequest {
            apiService?.getScore(body(json))
        }
    }

    // 兑换奖品
    suspend fun redemption(id : Int, num : Int, roomId : Int) = run {
        val json = JSONObject()
        json.put("rule_id", id)
        json.put("number", num)

        val extra = JSONObject()
        extra.put("room_id", roomId)

        // extra is stored as a string, not a nested object. With roomId 7 the body carries
        // "extra": "{\"room_id\":7}".
        json.put("extra", extra.toString())
        executeRequest {
            apiService?.redemption(body(json))
        }
    }

    // 购买装饰
    suspend fun buyGoods(goodsId : Int, num : Int) = run {
        val json = JSONObject()
        // Both values are passed through without validation.
        json.put("goods_id", goodsId)
        json.put("num", num)
        executeRequest {
            apiService?.buyGoods(body(json))
        }
    }
}
