/*
 * Builds a JSON body for each home-screen query, sends it through the injected HomeApiService and
 * hands the response back as a Flow through the inherited request builder. getCombinedData
 * collects the banner and room-category queries together and pairs their results, so both calls
 * get the same type value.
 */
package com.star.cosmo.home.ui

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.manager.UserSessionManager
import com.star.cosmo.home.bean.BannersBean
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.RandomRoomBean
import com.star.cosmo.home.bean.RoomCategoryBean
import com.star.cosmo.home.bean.UserInfoBean
import com.star.cosmo.home.net.HomeApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class HomeRepository @Inject constructor() : BaseRepository() {

    /**
     * Set by field injection after construction. Every method reads it, and reading a lateinit
     * property before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: HomeApiService

    suspend fun getUserInfo(userNumber: String): Flow<BaseResponse<UserInfoBean>> {
        return request {
            val obj = JSONObject()
            // The body's user_id comes from the current session, not from the parameter. With no
            // logged-in user it falls back to 0.
            val userId = UserSessionManager.getInstance().userInfo?.userInfo?.user_id ?: 0
            obj.put("user_id", userId)
            val response = mApi.getUserInfo(body(obj))
            emit(response)
        }
    }

    suspend fun getPartyList(
        pageIndex: Int,
        pageSize: Int,
        serviceType: Int,
        roomCategoryId: Int
    ): Flow<BaseResponse<PartyListBean>> {
        return request {
            val obj = JSONObject()
            obj.put("page", pageIndex)
            obj.put("page_size", pageSize)
            obj.put("service_type", serviceType)
            obj.put("room_category_id", roomCategoryId)
            val response = mApi.getPartyList(body(obj))
            emit(response)
        }
    }

    suspend fun getRoomCategory(type: Int): Flow<BaseResponse<RoomCategoryBean>> {
        return request {
            val obj = JSONObject()
            obj.put("type", type)
            val response = mApi.getRoomCategory(body(obj))
            emit(response)
        }
    }

    suspend fun getCombinedData(type: Int): Flow<Pair<BaseResponse<BannersBean>, BaseResponse<RoomCategoryBean>>> {
        return flow {
            val bannerData = getRoomBanner(type) // 第一个请求
            val roomCategory = getRoomCategory(type) // 第二个请求
            // combine emits nothing until both flows have emitted at least once. After that it
            // emits a new Pair whenever either flow emits, pairing that value with the other
            // flow's latest one.
            bannerData.combine(roomCategory) { banner, category ->
                Pair(banner, category) // 合并结果
            }.collect {
                emit(it)
            }
        }
    }

    suspend fun getRandPartyRoom(category: Int): Flow<BaseResponse<RandomRoomBean>> {
        return request {
            val obj = JSONObject()
            obj.put("category", category)
            val response = mApi.getRandPartyRoom(body(obj))
            emit(response)
        }
    }

    suspend fun getRoomBanner(type: Int): Flow<BaseResponse<BannersBean>> {
        return request {
            val obj = JSONObject()
            // The banner endpoint receives the type under the service_type key, while
            // getRoomCategory sends the same value under type.
            obj.put("service_type", type)
            val response = mApi.getRoomBanner(body(obj))
            emit(response)
        }
    }
}
