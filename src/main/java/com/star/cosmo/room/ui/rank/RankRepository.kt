/*
 * Wraps the room's ranking, online-user, operation-log, kick-out removal and statistics endpoints
 * of RoomApiService as Flows. Each method builds a JSONObject from its arguments and converts it
 * with body(). It passes the result to one mApi call and emits that call's BaseResponse inside the
 * block given to BaseRepository's request. The methods share only the injected mApi, and no call
 * depends on another having run first.
 */
package com.star.cosmo.room.ui.rank

import com.star.cosmo.base.mvvm.m.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.AchievementBean
import com.star.cosmo.room.bean.CharmBean
import com.star.cosmo.room.bean.ContributionBean
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.bean.LoveRankBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.OpLogBean
import com.star.cosmo.room.bean.StatBean
import com.star.cosmo.room.net.RoomApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import org.json.JSONObject

/**
 * 榜单 Repository
 */
class RankRepository @Inject constructor() : BaseRepository() {

    /**
     * Injected into the field after construction. Because it is lateinit, any request method that
     * reads it before injection throws UninitializedPropertyAccessException, so instances must
     * come from the injector.
     */
    @Inject
    lateinit var mApi: RoomApiService

    /**
     * Makes no network call: the request block emits one fixed string.
     */
    suspend fun getData(): Flow<String> = request {
        emit("Hello Hilt")
    }

    /**
     * 守护榜单
     */
    suspend fun guardian(boardType: Int, roomId: Int, timePeriod: Int): Flow<BaseResponse<GuardianBean>> = request {
        // The guardian, achievement, contribution, charm and love boards all send the same three
        // keys, board_type, room_id and time_period. They differ only in the mApi method called
        // and the response bean returned.
        val json = JSONObject()
        json.put("board_type", boardType)
        json.put("room_id", roomId)
        json.put("time_period", timePeriod)
        emit(mApi.guardian(json.body()))
    }

    /**
     * 战绩榜单
     */
    suspend fun achievement(boardType: Int, roomId: Int, timePeriod: Int): Flow<BaseResponse<AchievementBean>> = request {
        val json = JSONObject()
        json.put("board_type", boardType)
        json.put("room_id", roomId)
        json.put("time_period", timePeriod)
        emit(mApi.achievement(json.body()))
    }

    /**
     * 贡献榜单
     */
    suspend fun contribution(boardType: Int, roomId: Int, timePeriod: Int): Flow<BaseResponse<ContributionBean>> = request {
        val json = JSONObject()
        json.put("board_type", boardType)
        json.put("room_id", roomId)
        json.put("time_period", timePeriod)
        emit(mApi.contribution(json.body()))
    }

    /**
     * 魅力榜单
     */
    suspend fun charm(boardTYpe: Int, roomId: Int, timePeriod: Int): Flow<BaseResponse<CharmBean>> = request {
        val json = JSONObject()
        // The parameter is spelled boardTYpe here and in love, but the key sent is still
        // board_type.
        json.put("board_type", boardTYpe)
        json.put("room_id", roomId)
        json.put("time_period", timePeriod)
        emit(mApi.charm(json.body()))
    }

    /**
     * 恩爱榜单
     */
    suspend fun love(boardTYpe: Int, roomId: Int, timePeriod: Int): Flow<BaseResponse<LoveRankBean>> = request {
        val json = JSONObject()
        json.put("board_type", boardTYpe)
        json.put("room_id", roomId)
        json.put("time_period", timePeriod)
        emit(mApi.love(json.body()))
    }

    /**
     * 房间在线用户列表
     */
    suspend fun getRoomUserList(roomId: Int, pageSize: Int, page: Int, userGroup: Int): Flow<BaseResponse<OnlineUserBean>> = request {
        // Paging values are sent unchecked, so zero or negative values reach the server unchanged;
        // for example, page 2 with pageSize 20 sends page 2 and page_size 20.
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("user_group", userGroup)
        json.put("page", page)
        json.put("page_size", pageSize)
        emit(mApi.getRoomUserList(json.body()))
    }

    /**
     * 获取房间操作记录
     */
    suspend fun getRoomOpLog(roomId: Int, pageSize: Int, page: Int): Flow<BaseResponse<OpLogBean>> = request {
        val json = JSONObject()
        json.put("room_id", roomId)
        json.put("page", page)
        json.put("page_size", pageSize)
        emit(mApi.getRoomOpLog(json.body()))
    }

    /**
     * 解除踢出
     */
    suspend fun removeKickOut(roomId: Int, userId: Int): Flow<BaseResponse<String>> = request {
        val json = JSONObject()
        // The userId argument is sent under the key to_user_id.
        json.put("room_id", roomId)
        json.put("to_user_id", userId)
        emit(mApi.removeKickOut(json.body()))
    }

    /**
     * 房间统计数据
     */
    suspend fun getRoomStat(roomId: Int, startTime: Int, endTime: Int): Flow<BaseResponse<StatBean>> = request {
        val json = JSONObject()
        // startTime and endTime are passed through as Ints with no check that start comes before
        // end.
        json.put("room_id", roomId)
        json.put("start_time", startTime)
        json.put("end_time", endTime)
        emit(mApi.getRoomStat(json.body()))
    }
}
