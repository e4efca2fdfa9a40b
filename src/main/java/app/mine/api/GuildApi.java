/*
 * Declares the guild endpoints as a Retrofit service, and every method is a POST whose reply is
 * wrapped in BaseResponse. Each method takes a request body and a Continuation and returns Object,
 * which is how a Kotlin suspend function looks from Java. Callers invoke these from coroutines and
 * get the BaseResponse back directly. Most calls take a prebuilt RequestBody, so the caller
 * decides the JSON fields they send.
 */
package app.mine.api;

import okhttp3.RequestBody;

import kotlin.coroutines.Continuation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildStatistics;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.RoomTypeWrapper;
import com.star.cosmo.mine.bean.SquareGuildListParam;

import retrofit2.http.POST;

public interface GuildApi {
    /**
     * GuildDataEntity is a generic wrapper that this call, listGuildNotice and
     * handleUserApplyGuild share, with a different item type in each.
     */
    @POST("v1/guild/listUserApplyJoin")
    Object listUserApplyJoin(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<GuildDataEntity<ApplyGuildItem>>> continuation);

    @POST("v1/guild/myGuildInfo")
    Object getMyGuildInfo(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<MyGuildItem>> continuation);

    /**
     * This call and listGuildSquare take typed parameter beans rather than an RequestBody body, so their
     * request fields come from those classes.
     */
    @POST("v1/guild/applyCreateGuild")
    Object applyCreateGuild(@retrofit2.http.Body ApplyGuildParam applyGuildParam, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/listGuildMember")
    Object listGuildMember(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<GuildMemberData>> continuation);

    @POST("v1/guild/listGuildNotice")
    Object listGuildNotice(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<GuildDataEntity<GuildFeedback>>> continuation);

    @POST("v1/guild/applyJoinGuild")
    Object applyJoinGuild(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/roomCategoryApply")
    Object roomCategoryApply(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/validRoomCategory")
    Object validRoomCategory(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<RoomTypeWrapper>> continuation);

    /**
     * This call only reads fee data, and the exit itself goes through forceQuitGuild. Its Empty
     * result means success has to be judged from the BaseResponse itself.
     */
    @POST("v1/guild/getForceExitGuildFee")
    Object getForceExitGuildFee(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<ForceExitGuildFeeData>> continuation);

    @POST("v1/guild/forceQuitGuild")
    Object forceQuitGuild(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    @POST("v1/guild/listGuildSquare")
    Object listGuildSquare(@retrofit2.http.Body SquareGuildListParam squareGuildListParam, Continuation<? super BaseResponse<GuildEntity>> continuation);

    /**
     * The other action calls return plain Empty, but this one wraps Empty in GuildDataEntity, so
     * the reply is parsed as that wrapper.
     */
    @POST("v1/guild/handleUserApplyGuild")
    Object handleUserApplyGuild(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<GuildDataEntity<Empty>>> continuation);

    @POST("v1/guild/getGuildStat")
    Object getGuildStat(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<GuildStatistics>> continuation);

    @POST("v1/guild/permitGuildUserChat")
    Object permitGuildUserChat(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * Empty here is the mine.bean class imported above, not the common.bean one that UserApi uses
     * for its goods calls.
     */
    @POST("v1/guild/deleteGuildMember")
    Object deleteGuildMember(@retrofit2.http.Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> continuation);
}
