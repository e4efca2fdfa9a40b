/*
 * Wraps calls to the main API service: each method puts its arguments into a JSONObject, passes it
 * through body, and emits the service's response inside the block given to request, returning the
 * resulting Flow. The methods share only the injected mApi field.
 */
package com.star.cosmo.main

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.bean.CheckCouple
import com.star.cosmo.main.bean.CoupleList
import com.star.cosmo.main.bean.GiftWallData
import com.star.cosmo.main.bean.Relationships
import com.star.cosmo.main.net.MainApiService
import com.star.cosmo.mine.bean.Empty
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class MainRepository @Inject constructor() : BaseRepository() {

    /**
     * This field is injected rather than passed to the constructor, so the injector must set it
     * before any method runs, or lateinit access throws.
     */
    @Inject
    lateinit var mApi: MainApiService

    suspend fun attention(id: Int): Flow<BaseResponse<Empty>> = request {
        val mJson = JSONObject().apply {
            put("attention_id", id)
        }
        emit(mApi.follow(body(mJson)))
    }

    /**
     * Sends the same attention_id body as attention; only the endpoint differs.
     */
    suspend fun cancelAttention(id: Int): Flow<BaseResponse<Empty>> = request {
        val mJson = JSONObject().apply {
            put("attention_id", id)
        }
        emit(mApi.unfollow(body(mJson)))
    }

    suspend fun giftWall(page: Int, userId: Int): Flow<BaseResponse<GiftWallData>> = request {
        val mJson = JSONObject().apply {
            put("user_id", userId)
            put("page", page)
            put("page_size", 20)
        }
        emit(mApi.giftWall(body(mJson)))
    }

    suspend fun getCoupleList(page: Int, userId: Int): Flow<BaseResponse<CoupleList>> = request {
        val mJson = JSONObject().apply {
            put("user_id", userId)
            put("page", page)
            // Uses the key size with 200, unlike giftWall's page_size of 20.
            put("size", 200)
        }
        emit(mApi.getCoupleList(body(mJson)))
    }

    suspend fun checkCoupleLink(atId: Int): Flow<BaseResponse<CheckCouple>> = request {
        val mJson = JSONObject().apply {
            put("attention_id", atId)
        }
        emit(mApi.checkCoupleLink(body(mJson)))
    }

    suspend fun getUserIntimacyList(userId: Int): Flow<BaseResponse<Relationships>> = request {
        // JSONObject.put returns the same object, so the chained call yields the filled body.
        emit(mApi.getUserIntimacyList(body(JSONObject().put("user_id", userId))))
    }
}
