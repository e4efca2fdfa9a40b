/*
 * Declares the Retrofit endpoints for couple links, follow and unfollow, the gift wall and the
 * intimacy list, all as suspend POST calls. Each takes a RequestBody built by the caller and
 * returns a BaseResponse wrapping that endpoint's typed data, so callers check the response code
 * before they read the data.
 */
package com.star.cosmo.main.net

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.main.bean.CheckCouple
import com.star.cosmo.main.bean.CoupleList
import com.star.cosmo.main.bean.CpConfig
import com.star.cosmo.main.bean.GiftWallData
import com.star.cosmo.main.bean.Relationships
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface MainApiService {
    @POST("v1/relation/couple/get_couple_list")
    suspend fun getCoupleList(
        @Body body: RequestBody,
    ): BaseResponse<CoupleList>

    @POST("v1/relation/couple/check_couple_link")
    suspend fun checkCoupleLink(
        @Body body: RequestBody,
    ): BaseResponse<CheckCouple>

    /**
     * follow and unfollow are typed with the Empty from com.star.cosmo.mine.bean, not the imported
     * common Empty that buyCoupleLink uses.
     */
    @POST("v1/relation/follow")
    suspend fun follow(
        @Body body: RequestBody,
    ): BaseResponse<com.star.cosmo.mine.bean.Empty>

    @POST("v1/relation/unfollow")
    suspend fun unfollow(
        @Body body: RequestBody,
    ): BaseResponse<com.star.cosmo.mine.bean.Empty>

    @POST("v1/relation/couple/get_couple_config")
    suspend fun getCoupleConfig(
        @Body body: RequestBody,
    ): BaseResponse<CpConfig>

    /**
     * Returns no payload, so success is read only from the BaseResponse code.
     */
    @POST("v1/relation/couple/buy_couple_link")
    suspend fun buyCoupleLink(
        @Body body: RequestBody,
    ): BaseResponse<Empty>

    @POST("v1/gift/wall")
    suspend fun giftWall(
        @Body body: RequestBody,
    ): BaseResponse<GiftWallData>

    @POST("v1/user/get_user_intimacy_list")
    suspend fun getUserIntimacyList(
        @Body body: RequestBody,
    ): BaseResponse<Relationships>
}
