/*
 * Declares the guild endpoints as a Retrofit interface: every method is a suspend POST to a
 * relative v1/guild path, resolved against the Retrofit base URL, and returns a BaseResponse
 * envelope. DIMineNetServiceModule creates the implementation from the shared Retrofit, so callers
 * inject GuildApiService rather than build it. Two calls take typed params that the Retrofit
 * converter serializes, and the rest take a prebuilt RequestBody, so the caller must assemble the
 * JSON keys the doc comments list. Being suspend functions, the calls must run in a coroutine, and
 * network or HTTP failures are thrown from the call.
 */
package com.star.cosmo.mine.net

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.ApplyGuildItem
import com.star.cosmo.mine.bean.ApplyGuildParam
import com.star.cosmo.mine.bean.Empty
import com.star.cosmo.mine.bean.ForceExitGuildFeeData
import com.star.cosmo.mine.bean.GuildDataEntity
import com.star.cosmo.mine.bean.GuildEntity
import com.star.cosmo.mine.bean.GuildFeedback
import com.star.cosmo.mine.bean.GuildMemberData
import com.star.cosmo.mine.bean.GuildStatistics
import com.star.cosmo.mine.bean.MyGuildItem
import com.star.cosmo.mine.bean.RoomTypeWrapper
import com.star.cosmo.mine.bean.SquareGuildListParam

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface GuildApiService {

    /**
     * 创建公会申请
     */
    @POST("v1/guild/applyCreateGuild")
    suspend fun applyCreateGuild(@Body param: ApplyGuildParam):BaseResponse<Empty>

    /**
     * 获取用户申请加入公会列表
     * @param json {"page":页码,"per":"页面记录条数"}
     */
    @POST("v1/guild/listUserApplyJoin")
    suspend fun fetchApplyList(@Body json: RequestBody): BaseResponse<GuildDataEntity<ApplyGuildItem>>

    /**
     * 获取公会广场数据
     * @param param {"keywod" : "搜索公会id|公会名称","page" : 页码,"per" : "页面记录条数"}
     */
    @POST("v1/guild/listGuildSquare")
    suspend fun fetchGuildSquareList(@Body param: SquareGuildListParam) : BaseResponse<GuildEntity>

    /**
     * 获取公会成员接口
     * @param json {"per": 页面返回数,"page": 页码}
     */
    @POST("v1/guild/listGuildMember")
    suspend fun fetchGuildMember(@Body json: RequestBody) : BaseResponse<GuildMemberData>

    /**
     * 申请加入公会
     * @param json {"invite_user_id":100001,"noAcceptInvite":false,"room_uid":"200001"}
     */
    @POST("v1/guild/applyJoinGuild")
    suspend fun applyJoinGuild(@Body json: RequestBody) : BaseResponse<Empty>

    /**
     * 修改房间类型
     * @param json {"customType":6,"remark":"婚恋关系","roomId":"200001"}
     */
    @POST("v1/guild/roomCategoryApply")
    suspend fun changeRoomCategory(@Body json: RequestBody) : BaseResponse<Empty>

    /**
     * 获取我的公会接口
     * @param json {}
     */
    @POST("v1/guild/myGuildInfo")
    suspend fun fetchMyGuildInfo(@Body json: RequestBody) : BaseResponse<MyGuildItem>

    /**
     * 获取公会动态
     * @param json {"per": "页面返回数","page": "页码"}
     */
    @POST("v1/guild/listGuildNotice")
    suspend fun fetchGuildNotice(@Body json: RequestBody) : BaseResponse<GuildDataEntity<GuildFeedback>>

    /**
     * 获取房间类型
     * @param json {"roomId": "房间ID"}
     */
    @POST("v1/guild/validRoomCategory")
    suspend fun getRoomCategory(@Body json: RequestBody) : BaseResponse<RoomTypeWrapper>

    /**
     * 处理用户的公会申请
     */
    @POST("v1/guild/handleUserApplyGuild")
    suspend fun updateApplyGuildStatus(@Body json: RequestBody) : BaseResponse<GuildDataEntity<Empty>>

    /**
     * 获取公会数据
     * @param json {}
     */
    @POST("v1/guild/getGuildStat")
    suspend fun getGuildStat(@Body json: RequestBody): BaseResponse<GuildStatistics>

    /**
     * 获取强制退会费用信息
     * @param json {}
     */
    @POST("v1/guild/getForceExitGuildFee")
    suspend fun forceExitGuildFee(@Body json: RequestBody): BaseResponse<ForceExitGuildFeeData>

    /**
     * 强制退出公会
     * @param json {}
     */
    @POST("v1/guild/forceQuitGuild")
    suspend fun forceQuitGuild(@Body json: RequestBody): BaseResponse<Empty>

    /**
     * 禁言公会成员
     * @param json {}
     */
    @POST("v1/guild/permitGuildUserChat")
    suspend fun permitGuildUserChat(@Body json: RequestBody): BaseResponse<Empty>

    /**
     * 踢出公会成员
     * @param json {}
     */
    @POST("v1/guild/deleteGuildMember")
    suspend fun removeGuildMember(@Body json: RequestBody): BaseResponse<Empty>

}
