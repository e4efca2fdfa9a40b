/*
 * Declares the home screen's Retrofit endpoints. Each one is a suspend POST that takes a prebuilt
 * RequestBody and returns its payload wrapped in BaseResponse. Callers must run them in a
 * coroutine and encode the parameters themselves.
 */
package com.star.cosmo.home.net

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.home.bean.BannersBean
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.home.bean.RandomRoomBean
import com.star.cosmo.home.bean.RoomCategoryBean
import com.star.cosmo.home.bean.UserInfoBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeApiService {

    @POST("v1/user/userInfo")
    suspend fun getUserInfo(
        @Body body: RequestBody
    ): BaseResponse<UserInfoBean>

    @POST("v1/room/getRandPartyRoom")
    suspend fun getRandPartyRoom(
        @Body body: RequestBody
    ): BaseResponse<RandomRoomBean>

    /**
     * RoomCategoryBean is itself a list, so this payload is the whole category array.
     */
    @POST("v1/room/getRoomCategory")
    suspend fun getRoomCategory(
        @Body body: RequestBody
    ): BaseResponse<RoomCategoryBean>

    @POST("v1/room/getRoomBanner")
    suspend fun getRoomBanner(
        @Body body: RequestBody
    ): BaseResponse<BannersBean>

    @POST("v1/room/getPartyList")
    suspend fun getPartyList(
        @Body body: RequestBody
    ): BaseResponse<PartyListBean>
}
