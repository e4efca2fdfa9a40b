/*
 * Wraps the guild endpoints of GuildApiService so that callers receive each server reply as a
 * Flow. Every method hands a block to the inherited request builder, and that block makes one API
 * call and emits its BaseResponse once. Two methods pass typed parameter objects straight to the
 * service. The others first turn their JSONObject into a request body with the inherited body
 * helper. The service comes from field injection, so no method may run before injection has
 * finished.
 */
package com.star.cosmo.mine.ui.guild

import com.star.cosmo.base.mvvm.m.BaseRepository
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
import com.star.cosmo.mine.net.GuildApiService
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject
import javax.inject.Inject

/**
 * The injector creates the repository through this constructor and then fills in the field below,
 * which the constructor does not set.
 */
class GuildRepository @Inject constructor() : BaseRepository() {
    /**
     * Reading this lateinit field before injection has filled it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: GuildApiService

    /**
     * The typed parameter object goes to the service unchanged, with no body conversion.
     */
    suspend fun fetchGuildSquareList(param: SquareGuildListParam): Flow<BaseResponse<GuildEntity>> = request {
        emit(mApi.fetchGuildSquareList(param))
    }

    suspend fun applyCreateGuild(param: ApplyGuildParam): Flow<BaseResponse<Empty>> = request {
        emit(mApi.applyCreateGuild(param))
    }

    suspend fun fetchMyGuildInfo(param: JSONObject): Flow<BaseResponse<MyGuildItem>> = request {
        // The inherited helper converts the JSONObject, so the keys the caller puts in it are all
        // the endpoint receives.
        val body = body(param)
        emit(mApi.fetchMyGuildInfo(body))
    }

    suspend fun fetchGuildMember(param: JSONObject): Flow<BaseResponse<GuildMemberData>> = request {
        val body = body(param)
        emit(mApi.fetchGuildMember(body))
    }

    suspend fun fetchGuildStatistics(param: JSONObject): Flow<BaseResponse<GuildStatistics>> = request {
        val body = body(param)
        // The service method here is named getGuildStat, not fetchGuildStatistics.
        emit(mApi.getGuildStat(body))
    }

    suspend fun removeGuildMember(param: JSONObject): Flow<BaseResponse<Empty>> = request {
        val body = body(param)
        emit(mApi.removeGuildMember(body))
    }

    suspend fun fetchGuildNotice(param: JSONObject): Flow<BaseResponse<GuildDataEntity<GuildFeedback>>> = request {
        val body = body(param)
        emit(mApi.fetchGuildNotice(body))
    }

    suspend fun fetchApplyList(param: JSONObject): Flow<BaseResponse<GuildDataEntity<ApplyGuildItem>>> = request {
        val body = body(param)
        emit(mApi.fetchApplyList(body))
    }

    /**
     * Unlike the other write calls, this reply is typed as GuildDataEntity wrapping Empty rather
     * than plain Empty.
     */
    suspend fun updateApplyGuildStatus(param: JSONObject): Flow<BaseResponse<GuildDataEntity<Empty>>> = request {
        val body = body(param)
        emit(mApi.updateApplyGuildStatus(body))
    }

    suspend fun applyJoinGuild(param: JSONObject): Flow<BaseResponse<Empty>> = request {
        val body = body(param)
        emit(mApi.applyJoinGuild(body))
    }

    suspend fun forceQuitGuild(param: JSONObject): Flow<BaseResponse<Empty>> = request {
        val body = body(param)
        emit(mApi.forceQuitGuild(body))
    }

    suspend fun forceExitGuildFee(param: JSONObject): Flow<BaseResponse<ForceExitGuildFeeData>> = request {
        val body = body(param)
        emit(mApi.forceExitGuildFee(body))
    }

    suspend fun permitGuildUserChat(param: JSONObject): Flow<BaseResponse<Empty>> = request {
        val body = body(param)
        emit(mApi.permitGuildUserChat(body))
    }

    suspend fun getRoomCategory(param: JSONObject): Flow<BaseResponse<RoomTypeWrapper>> = request {
        val body = body(param)
        emit(mApi.getRoomCategory(body))
    }

    /**
     * Follows the same convert-then-emit steps as the read calls above, with an Empty payload in
     * the reply.
     */
    suspend fun changeRoomCategory(param: JSONObject): Flow<BaseResponse<Empty>> = request {
        val body = body(param)
        emit(mApi.changeRoomCategory(body))
    }
}
