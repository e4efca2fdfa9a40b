/*
 * Declares the Retrofit endpoints for user and live levels, noble titles and membership purchase,
 * and pretty numbers: listing, buying, backpack and use. Every call is a suspend POST whose reply
 * is wrapped in BaseResponse. All but getHomeSetting take a RequestBody that the caller builds.
 * Callers get an implementation from Retrofit.create, as DIBusinessNetServiceModule does.
 */
package com.star.cosmo.business.net

import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.data.MyPrettyNumberData
import com.star.cosmo.business.data.NobleGrade
import com.star.cosmo.business.data.PrettyNumberData
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import java.util.ArrayList
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface BusinessApiService {

    /**
     * The leading slash makes Retrofit resolve this against the root of the base URL's host and
     * drop any path segments of the base URL.
     */
    @POST("/test")
    suspend fun getHomeSetting(): BaseResponse<String>

    /**
     * This has no leading slash, so it is resolved relative to the base URL's path.
     */
    @POST("v1/user/userLevel")
    suspend fun fetchUserLevel(@Body body: RequestBody): BaseResponse<UserLevel>

    @POST("v1/user/liveLevel")
    suspend fun fetchLiveLevel(@Body body: RequestBody): BaseResponse<LiveLevel>

    /** 贵族等级: the titles and my standing (NobleActivity). */
    @POST("v1/user/nobleGrade")
    suspend fun fetchNobleGrade(@Body body: RequestBody): BaseResponse<NobleGrade>

    /**
     * 会员 购买
     * @return BaseResponse<Empty>
     */
    @POST("v1/mall/nobelUser/buy")
    suspend fun nobelUserBuy(@Body body: RequestBody): BaseResponse<Empty>

    /**
     * 靓号 列表
     * @return BaseResponse<ArrayList<PrettyNumberData>>
     */
    @POST("v1/mall/prettyNumber/index")
    suspend fun prettyNumber(@Body body: RequestBody): BaseResponse<ArrayList<PrettyNumberData>>

    /**
     * 靓号 购买
     * @return BaseResponse<Empty>
     */
    @POST("v1/mall/prettyNumber/buy")
    suspend fun buyPrettyNumber(@Body body: RequestBody): BaseResponse<Empty>

    /**
     * 靓号 我的靓号
     * @return BaseResponse<ArrayList<MyPrettyNumberData>>
     */
    @POST("v1/mall/prettyNumber/backpack")
    suspend fun myPrettyNumber(@Body body: RequestBody): BaseResponse<ArrayList<MyPrettyNumberData>>

    /**
     * 靓号 使用靓号
     * @return BaseResponse<Empty>
     */
    @POST("v1/mall/prettyNumber/use")
    suspend fun usePrettyNumber(@Body body: RequestBody): BaseResponse<Empty>
}
