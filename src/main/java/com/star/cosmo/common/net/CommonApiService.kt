/*
 * Declares the Retrofit endpoints for the shared features: wallet balance, COS credentials and
 * config, app version, user center, blacklist, backpack and room enter, info and exit. Most calls
 * are suspend functions returning BaseResponse, and the POST bodies arrive as prebuilt RequestBody
 * objects, so callers choose the encoding. Paths starting with "/" resolve from the host root,
 * ignoring any path in the base URL, while the others are relative to it.
 */
package com.star.cosmo.common.net

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.common.bean.UserBalance
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.cos.COSCredential
import com.star.cosmo.common.cos.ThirdPartyConfig
import com.star.cosmo.common.ktx.AppUpdateInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import okhttp3.RequestBody

interface CommonApiService {

    @POST("v1/wallet/balance")
    suspend fun balances(@Body body: RequestBody): BaseResponse<UserBalance>

    @POST("/v1/sts/getCredential")
    suspend fun getCredential(): BaseResponse<COSCredential>

    /**
     * Same endpoint as getCredential, but returns a Call that can be executed synchronously on
     * non-coroutine code paths.
     */
    @POST("/v1/sts/getCredential")
    fun getCredentialSync(): Call<BaseResponse<COSCredential>>

    @GET("/v1/sts/getCfg")
    suspend fun getCfg(): BaseResponse<ThirdPartyConfig>

    @GET("v1/app/getAppVersion")
    suspend fun fetchUpdateInfo(): BaseResponse<AppUpdateInfo>

    @POST("v1/user/userCenter")
    suspend fun fetchUserCenter(@Body body: RequestBody): BaseResponse<UserCenterData>

    @POST("v1/relation/getBlackList")
    suspend fun getBlackList(@Body body: RequestBody): BaseResponse<List<BlackUser>>

    @POST("v1/goods/backpack")
    suspend fun loadUserBackpack(@Body body: RequestBody): BaseResponse<List<GoodsItem>>

    @POST("v1/room/enterRoom")
    suspend fun enterRoom(@Body body: RequestBody): BaseResponse<RoomInfoBean>

    @POST("v1/room/getRoomInfo")
    suspend fun getRoomInfo(@Body body: RequestBody): BaseResponse<RoomInfoBean>

    @POST("v1/room/exitRoom")
    suspend fun exitRoom(@Body body: RequestBody): BaseResponse<String>

    @POST("v1/relation/checkBlackList")
    suspend fun userBlackListData(@Body body: RequestBody): BaseResponse<UserBlackListData>

    /**
     * Success is signalled only through the BaseResponse wrapper, since the payload type is Empty.
     */
    @POST("v1/relation/removeBlackList")
    suspend fun removeBacklist(@Body requestBody: RequestBody): BaseResponse<Empty>
}
