/*
 * A repository for level, noble-grade and pretty-number endpoints. Each method passes a block to
 * the inherited request, which builds a JSONObject of parameters, turns it into a request body
 * with body(), calls the matching mApi method and emits that one response into the returned Flow.
 * The mApi field is shared by every call.
 */
package com.star.cosmo.business.ui

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.data.MyPrettyNumberData
import com.star.cosmo.business.data.NobleGrade
import com.star.cosmo.business.data.PrettyNumberData
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.business.net.BusinessApiService
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.manager.UserSessionManager
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class BusinessRepository @Inject constructor() : BaseRepository() {


    /**
     * Field-injected lateinit, read only inside the request blocks, so injection must have
     * happened before any of those blocks run.
     */
    @Inject
    lateinit var mApi: BusinessApiService

    /**
     * Calls no endpoint; it emits a fixed string after a one-second delay.
     */
    suspend fun getData(): Flow<String> = request {
        delay(1000)
        emit("Hello Hilt")
    }

    /**
     * 获取用户等级
     *
     */
    suspend fun fetchUserLevel(): Flow<BaseResponse<UserLevel>> {
        return request {
            // The endpoint takes no parameters, but an empty JSON object still goes through body()
            // so that every call sends the same body format.
            val json = JSONObject()
            val body = body(json)
            val data: BaseResponse<UserLevel> = mApi.fetchUserLevel(body)
            emit(data)
        }
    }


    /**
     * 贵族等级
     */
    suspend fun fetchNobleGrade(): Flow<BaseResponse<NobleGrade>> = request {
        emit(mApi.fetchNobleGrade(body(JSONObject())))
    }

    /**
     * 获取主播等级
     *
     */
    suspend fun fetchLiveLevel() : Flow<BaseResponse<LiveLevel>> {
        return request {
            val json = JSONObject()
            val body = body(json)
            val data: BaseResponse<LiveLevel> = mApi.fetchLiveLevel(body)
            emit(data)
        }
    }

    /**
     * 购买靓号
     */
    fun buyPrettyNumber(
        id: Int,
        days: Int,
    ): Flow<BaseResponse<Empty>> {
        return request {
            val json = JSONObject().apply {
                put("id", id)
                put("days", days)
            }
            val body = body(json)
            emit(mApi.buyPrettyNumber(body))
        }
    }

    /**
     * 使用靓号
     */
    fun usePrettyNumber(
        id: Int,
    ): Flow<BaseResponse<Empty>> {
        return request {
            val json = JSONObject().apply {
                put("id", id)
            }
            val body = body(json)
            emit(mApi.usePrettyNumber(body))
        }
    }


    /**
     * 获取靓号
     */
    suspend fun fetchPrettyNumber(page: Int,type:Int): Flow<BaseResponse<ArrayList<PrettyNumberData>>> {
        return request {
            val json = JSONObject().apply {
                put("category", type)
                put("page", page)
                // Page size is fixed at 20; the caller picks only the page and the category.
                put("page_size", 20)
            }
            val body = body(json)
            emit(mApi.prettyNumber(body))
        }
    }

    /**
     * 获取我的靓号
     */
    suspend fun fetchMyPrettyNumber(page: Int,type:Int): Flow<BaseResponse<ArrayList<MyPrettyNumberData>>> {
        return request {
            val json = JSONObject().apply {
                put("category", type)
                put("page", page)
                // Status is always sent as 0. If the session, its user info or its user_id is
                // null, the request sends user_id 0 instead of failing.
                put("status", 0)
                put("user_id", UserSessionManager.getInstance().userInfo?.userInfo?.user_id?:0)
                put("page_size", 20)
            }
            val body = body(json)
            emit(mApi.myPrettyNumber(body))
        }
    }

    /**
     * 升级贵族等级
     */
    fun nobelUserBuy(): Flow<BaseResponse<Empty>>{
        return request {
            // Buying sends no parameters, so the server has to decide which grade to upgrade to.
            val json = JSONObject()
            val body = body(json)
            emit(mApi.nobelUserBuy(body))
        }
    }
}
