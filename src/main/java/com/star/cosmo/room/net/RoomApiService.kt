/*
 * Declares the room feature's HTTP endpoints for Retrofit, which builds the implementation at
 * runtime from these annotations. Each method is a suspend function, so it must be called from a
 * coroutine. It POSTs to a path resolved against the Retrofit base URL and converts the reply body
 * into a BaseResponse wrapping the typed payload. Every method except giftIndex and bag takes a
 * RequestBody built by the caller, so field names and encoding are decided at the call site. HTTP
 * error statuses surface as a thrown HttpException and transport failures as an IOException, not
 * as a returned value.
 */
package com.star.cosmo.room.net

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.bean.BroadcastBean
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.bean.CpConfBean
import com.star.cosmo.room.bean.CpListBean
import com.star.cosmo.room.bean.CreateRoomBean
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.bean.GamePoint
import com.star.cosmo.room.bean.GiftListBean
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.bean.LoudSpeakerFreeBean
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.bean.MusicBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OpLogBean
import com.star.cosmo.room.bean.OtherUserInfo
import com.star.cosmo.home.bean.PartyListBean
import com.star.cosmo.room.bean.RaffleBean
import com.star.cosmo.room.bean.RoomBgBean
import com.star.cosmo.home.bean.RoomCategoryBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.RoomSettingBean
import com.star.cosmo.room.bean.SeatScoreBean
import com.star.cosmo.room.bean.SortMicBean
import com.star.cosmo.room.bean.StatBean
import com.star.cosmo.room.bean.UserBalance
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Adding an endpoint only needs a new annotated method here; the DI provider creates the whole
 * interface, so it picks the method up without changes.
 */
interface RoomApiService {
    /**
     * Payload types for the party list and room categories come from the home bean package, not
     * the room bean package.
     */
    @POST("v1/room/getPartyList")
    suspend fun getPartyList(@Body requestBody: RequestBody):BaseResponse<PartyListBean>

    @POST("v1/room/createRoom")
    suspend fun createRoom(@Body requestBody: RequestBody): BaseResponse<CreateRoomBean>

    @POST("v1/room/getRoomCategory")
    suspend fun getRoomCategory(@Body requestBody: RequestBody):BaseResponse<RoomCategoryBean>

    @POST("v1/room/getRoomInfo")
    suspend fun getRoomInfo(@Body requestBody: RequestBody):BaseResponse<RoomInfoBean>

    @POST("v1/seat/getSeatList")
    suspend fun getSeatList(@Body requestBody: RequestBody):BaseResponse<SeatScoreBean>

    @POST("v1/room/getRoomUserList")
    suspend fun getRoomUserList(@Body requestBody: RequestBody):BaseResponse<OnlineUserBean>

    /**
     * Seat-taking and approval replies carry an Int payload, while rejecting a request returns a
     * full RoomInfoBean.
     */
    @POST("v1/seat/holdSeat")
    suspend fun holdSeat(@Body requestBody: RequestBody):BaseResponse<Int>

    @POST("v1/seat/agreeSeat")
    suspend fun agreeSeat(@Body requestBody: RequestBody):BaseResponse<Int>

    @POST("v1/seat/rejectSeat")
    suspend fun rejectSeat(@Body requestBody: RequestBody):BaseResponse<RoomInfoBean>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL; the same holds for setSeatRelation and getCpList.
     */
    @POST("/v1/seat/leaveSeat")
    suspend fun leaveSeat(@Body requestBody: RequestBody):BaseResponse<String>

    @POST("v1/seat/setMike")
    suspend fun setMike(@Body requestBody: RequestBody):BaseResponse<RoomInfoBean>

    @POST("v1/seat/getApplySeatList")
    suspend fun getApplySeatList(@Body requestBody: RequestBody):BaseResponse<SortMicBean>

    @POST("v1/room/removeKickOut")
    suspend fun removeKickOut(@Body requestBody: RequestBody):BaseResponse<String>

    /**
     * Takes no parameters, so every call builds the same request from this interface; the same
     * holds for bag.
     */
    @POST("v1/gift/index")
    suspend fun giftIndex():BaseResponse<GiftListBean>

    @POST("v1/wallet/balance")
    suspend fun balances(@Body requestBody: RequestBody): BaseResponse<UserBalance>

    @POST("v1/gift/bag")
    suspend fun bag(): BaseResponse<GiftListBean>

    /**
     * Several state-changing calls return a String payload, so success has to be read from the
     * BaseResponse envelope rather than from structured data.
     */
    @POST("v1/gift/reward")
    suspend fun giftReward(@Body requestBody: RequestBody): BaseResponse<String>

    @POST("v1/seat/startSeatCountdown")
    suspend fun startSeatCountdown(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * removeUser and setRoomAdmin reply with a RoomInfoBean, so callers can refresh room state
     * from the response itself.
     */
    @POST("v1/room/removeUser")
    suspend fun removeUser(@Body requestBody: RequestBody):BaseResponse<RoomInfoBean>

    @POST("v1/user/otherUserInfo")
    suspend fun otherUserInfo(@Body requestBody: RequestBody): BaseResponse<OtherUserInfo>

    @POST("v1/room/setRoomAdmin")
    suspend fun setRoomAdmin(@Body requestBody: RequestBody):BaseResponse<RoomInfoBean>

    @POST("v1/seat/clearSeatScore")
    suspend fun clearSeatScore(@Body requestBody: RequestBody): BaseResponse<String>

    @POST("v1/room/getRoomOpLog")
    suspend fun getRoomOpLog(@Body requestBody: RequestBody):BaseResponse<OpLogBean>

    /** The room's game banners (room_id). */
    @POST("v1/room/getRoomBanner")
    suspend fun getRoomBanner(@Body requestBody: RequestBody): BaseResponse<com.star.cosmo.room.bean.RoomBanner>

    @POST("v1/room/sendBroadcastMsg")
    suspend fun sendBroadcastMsg(@Body requestBody: RequestBody): BaseResponse<BroadcastBean>

    @POST("v1/rank/contribution")
    suspend fun contribution(@Body requestBody: RequestBody): BaseResponse<ContributionBean>

    @POST("v1/room/getMusicList")
    suspend fun getMusicList(@Body requestBody: RequestBody): BaseResponse<MusicBean>

    /**
     * follow, unfollow, buyGoods and setSeatRelation declare Empty as the payload type.
     */
    @POST("v1/relation/follow")
    suspend fun follow(@Body requestBody: RequestBody): BaseResponse<Empty>

    @POST("v1/relation/unfollow")
    suspend fun unfollow(@Body requestBody: RequestBody): BaseResponse<Empty>

    /**
     * Each rank endpoint maps to its own bean type, so switching a ranking view means switching
     * both the method and the payload type.
     */
    @POST("v1/rank/guardian")
    suspend fun guardian(@Body requestBody: RequestBody): BaseResponse<GuardianBean>

    @POST("v1/rank/charm")
    suspend fun charm(@Body requestBody: RequestBody): BaseResponse<CharmBean>

    @POST("v1/rank/love")
    suspend fun love(@Body requestBody: RequestBody): BaseResponse<LoveRankBean>

    @POST("v1/rank/achievement")
    suspend fun achievement(@Body requestBody: RequestBody): BaseResponse<AchievementBean>

    @POST("v1/goods/index")
    suspend fun getGoods(@Body requestBody: RequestBody): BaseResponse<DecorationBean>

    @POST("v1/goods/buy")
    suspend fun buyGoods(@Body requestBody: RequestBody): BaseResponse<Empty>

    @POST("v1/room/getRoomStat")
    suspend fun getRoomStat(@Body requestBody: RequestBody): BaseResponse<StatBean>

    /**
     * Writing settings returns only a String; getRoomSetting is the call that returns a
     * RoomSettingBean.
     */
    @POST("v1/room/updateRoomSetting")
    suspend fun updateRoomSetting(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * getScore returns a GamePoint and redemption a String; both sit under the activity path
     * rather than the room path.
     */
    @POST("v1/activity/getScore")
    suspend fun getScore(@Body requestBody: RequestBody): BaseResponse<GamePoint>

    @POST("v1/activity/redemption")
    suspend fun redemption(@Body requestBody: RequestBody): BaseResponse<String>

    @POST("v1/room/getRoomSetting")
    suspend fun getRoomSetting(@Body requestBody: RequestBody): BaseResponse<RoomSettingBean>

    @POST("/v1/seat/setSeatRelation")
    suspend fun setSeatRelation(@Body body: RequestBody): BaseResponse<Empty>

    @POST("v1/room/getRoomBg")
    suspend fun getRoomBg(@Body body: RequestBody): BaseResponse<RoomBgBean>

    @POST("v1/room/getCpConf")
    suspend fun getCpConf(@Body body: RequestBody): BaseResponse<CpConfBean>

    @POST("v1/room/getBroadcastKv")
    suspend fun getBroadcastKv(@Body body: RequestBody): BaseResponse<LoudSpeakerFreeBean>

    @POST("/v1/room/getCpList")
    suspend fun getCpList(@Body body: RequestBody): BaseResponse<CpListBean>

    /**
     * raffle is the only endpoint under the box path and returns a RaffleBean.
     */
    @POST("v1/box/raffle")
    suspend fun raffle(@Body body: RequestBody): BaseResponse<RaffleBean>

    @POST("v1/room/exitRoom")
    suspend fun exitRoom(@Body body: RequestBody): BaseResponse<String>

    @POST("v1/room/clearRoomChat")
    suspend fun clearRoomChat(@Body body: RequestBody): BaseResponse<String>

    /**
     * destroyRoom returns a DestoryRoomBean, while exitRoom and clearRoomChat return only a
     * String.
     */
    @POST("v1/room/destroyRoom")
    suspend fun destroyRoom(@Body body: RequestBody): BaseResponse<DestoryRoomBean>
}
