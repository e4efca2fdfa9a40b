/*
 * Builds JSON request bodies for room creation and room lookups, then wraps each RoomApiService
 * call in the inherited request builder, which emits the API response. Each method starts a fresh
 * JSONObject, converts it with body(), and emits once, so mApi must be injected before any method
 * runs.
 */
package com.star.cosmo.room.ui.create

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.net.RoomApiService
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class CreateRoomRepository @Inject constructor() : BaseRepository() {

    /**
     * Injected by field, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: RoomApiService

    suspend fun createRoom(
        serviceType: Int, isNotice: String?, roomCategoryId: Int, roomName: String?,
        notice: String?, coverPath: String?, bgPath: String?, list: List<GiftListBean.GiftListBeanItem>? = null,
    ) = request {
        val json = JSONObject()
        json.put("service_type", serviceType)
        json.put("is_notice", isNotice)
        json.put("room_category_id", roomCategoryId)
        json.put("room_name", roomName)
        json.put("notice", notice)
        json.put("cover_path", coverPath)
        json.put("bg_path", bgPath)

        // wish_list is sent only when the list holds at least one item. A null or empty list
        // leaves the key out entirely.
        if (!list.isNullOrEmpty()) {
            val jsonArray = JSONArray()
            list.forEach {
                val giftJson = JSONObject()
                // A null gift stores a null gift_id for that entry.
                giftJson.put("gift_id", it.gift?.gift_id)
                giftJson.put("wish_num", it.num)
                jsonArray.put(giftJson)
            }
            json.put("wish_list", jsonArray)
        }

        val body = json.body()
        emit(mApi.createRoom(body))
    }

    /**
     * This overload always sends category 1, while the two-argument overload lets the caller
     * choose.
     */
    suspend fun getRoomBg(serviceType: Int) = request {
        val json = JSONObject()
        json.put("room_service_type", serviceType)
        json.put("room_category_id", 1)
        val body = json.body()
        emit(mApi.getRoomBg(body))
    }

    suspend fun getRoomBg(serviceType: Int, categoryId: Int) = request {
        val json = JSONObject()
        json.put("room_service_type", serviceType)
        json.put("room_category_id", categoryId)
        val body = json.body()
        emit(mApi.getRoomBg(body))
    }

    suspend fun getRoomCategory(type: Int) = request {
        val json = JSONObject()
        json.put("type", type)
        val body = json.body()
        emit(mApi.getRoomCategory(body))
    }

    /**
     * The key here is service_type, not room_service_type as in getRoomBg.
     */
    suspend fun getRoomSetting(type: Int) = request {
        val json = JSONObject()
        json.put("service_type", type)
        val body = json.body()
        emit(mApi.getRoomSetting(body))
    }

    suspend fun getCategoryAnd(type: Int) {
        // The returned flow is not collected here.
        val room = getRoomCategory(type)
    }

    companion object {
        const val LIVE_CODE = 1
        const val PARTY_CODE = 2
    }
}
